package app.core;

public interface OnBackPressListener {

    /**
     * BackKey를 눌렀을때 호출된다
     */
    public void onBackPressed();

}
