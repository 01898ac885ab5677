package app.core;

public interface ImageSelectListener {
	/**
	 * Receives the path of the image the user selected.
	 */
	void onImageSelected(String imagePath);
}
