/*
 * Supplies form fields as a map from integer keys to string values.
 */
package app.core;

import java.util.Map;

public interface FormFieldProvider {

    Map<Integer, String> getFormFields();
}
