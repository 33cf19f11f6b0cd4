/*
 * Shows one image full screen with zoom limited to 4x. The image URL comes from the "ImageURL"
 * extra of the starting intent and is handed to the app-wide image loader, which loads it into the
 * TouchImageView.
 */
package net.peltera.spaix4mobile.utils.gui;

import android.content.Intent;
import android.os.Bundle;

import net.peltera.spaix4mobile.R;
import net.peltera.spaix4mobile.VSXAppDelegate;
import net.peltera.spaix4mobile.VSXFragmentActivity;

public class TouchImageViewActivity extends VSXFragmentActivity{

	private String _imageURL = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.touchimageview_activity);
		TouchImageView theImage = (TouchImageView) findViewById(R.id.imageview_fullscreen);
		
		if( theImage != null )
		{
			theImage.setMaxZoom(4f);
			
			Intent theIntentWhichStartedMe = getIntent();
			if( theIntentWhichStartedMe != null )
			{
				_imageURL = theIntentWhichStartedMe.getStringExtra("ImageURL");
			}
			
			// Without the extra, nothing is loaded and the view stays empty; a missing view skips
			// all of this.
			if( _imageURL != null )
			{
				VSXAppDelegate.getInstance().getImageLoader().displayImage(_imageURL, theImage);
			}
		}

	}

}
