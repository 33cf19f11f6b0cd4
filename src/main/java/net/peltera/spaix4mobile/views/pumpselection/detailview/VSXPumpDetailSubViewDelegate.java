package net.peltera.spaix4mobile.views.pumpselection.detailview;

import android.app.Activity;
import android.widget.ImageView;

/**
 * Implemented by the screen hosting the detail sub views. getContext supplies the Activity that
 * each sub view uses as its context and as the source of its inflater.
 */
public interface VSXPumpDetailSubViewDelegate 
{
	/**
	 * Locates and returns the context to which this detail sub view is attached
	 * @return the context, the detail sub view is attached to
	 */
	public Activity getContext();
	
	/**
	 * Will be called after the measuring process determined the final size of the detail sub view.
	 * @param subView	The detail subview where the measuring process is finished.
	 * @param width		The width of the view.
	 * @param height	The height of the view.
	 */
	public void didCalculateViewSize(VSXPumpDetailSubView subView, int width, int height);

	/**
	 * A click on an image view was recognized.
	 * @param imageView			The pointer to the image view where the tap has occurred.
	 * @param fileName			The names of the file (without extension), containing the image data displayed within the image view.
	 * @param detailSubView		The detail sub view containing the image view.
	 */
	public void didTapImageView(ImageView imageView, String fileName, VSXPumpDetailSubView detailSubView);
	
}
