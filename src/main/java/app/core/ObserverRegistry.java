/*
 * Registry of data observers that delivers updates by class: notifyObservers calls update with the
 * given parameters on each listener whose runtime class matches the given class by name.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;

public class ObserverRegistry implements ItemCallback2 {
    public ArrayList<DataObserver> listeners = new ArrayList<>();
    public void notifyObservers(Class clazz, Object... param){
        // Iterates a shallow clone so observers can register or unregister during update without a
        // ConcurrentModificationException.
        ArrayList<DataObserver> copied = (ArrayList<DataObserver>) listeners.clone();
        for(DataObserver observer : copied){
            // Matching is exact on the class name, so subclasses of the given class are not
            // notified.
            if(observer.getClass().toString().equals(clazz.toString())){
                observer.update(param);
            }
        }
    }

    // Removes every registered observer of the same class as the given one.
    @Override
    public void onItemAdded(DataObserver observer) {
        for(Iterator<DataObserver> iter = listeners.iterator(); iter.hasNext(); ){
            DataObserver next = iter.next();
            if(next.getClass().toString().equals(observer.getClass().toString())){
                iter.remove();
            }
        }
    }

    public void clearObservers(){
        listeners.clear();
    }

    // Registers the given observer.
    @Override
    public void onItemRemoved(DataObserver observer) {
        listeners.add(observer);
    }
}
