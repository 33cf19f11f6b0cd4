package net.peltera.spaix4mobile.views.pumpselection.detailview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import java.util.HashMap;

import net.peltera.spaix4mobile.dataservices.VSXDataProvider;
import net.peltera.spaix4mobile.dataservices.datamodel.ProductDataGroupIdentifier;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXProductDataGroup;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXPumpDetails;

/**
 * Base for pump detail sub views. It fills its parent and takes its context from the delegate.
 */
public class VSXPumpDetailSubView extends FrameLayout 
{

	/////////////////////////////////////////////////////////////////////////// 
	// INSTANCE MEMBER
	/////////////////////////////////////////////////////////////////////////// 
	
	/**
	 * The delegate associated with this pump detail sub view
	 */
	private VSXPumpDetailSubViewDelegate _pumpDetailSubViewDelegate;	
	
	/**
	 * the layout inflater used to inflate the scrollview entries
	 */
	private LayoutInflater _inflater;
	
	/////////////////////////////////////////////////////////////////////////// 
	// PUBLIC METHODS
	/////////////////////////////////////////////////////////////////////////// 
	
	/**
	 * Designated constructor.<p>
	 * @param pumpDetailSubViewDelegate	The delegate providing the context for this view.
	 */
	public VSXPumpDetailSubView(VSXPumpDetailSubViewDelegate pumpDetailSubViewDelegate) 
	{
		// The delegate must be non-null, because its Activity is the context for both the view and
		// the inflater.
		super(pumpDetailSubViewDelegate.getContext());
				
		this._pumpDetailSubViewDelegate = pumpDetailSubViewDelegate;
		// initializeView runs from the constructor. An override in a subclass therefore runs
		// before that subclass's own fields are initialized.
		this.initializeView(pumpDetailSubViewDelegate.getContext());
	}

	/**
	 * @return the _pumpDetailSubViewDelegate
	 */
	public VSXPumpDetailSubViewDelegate getPumpDetailSubViewDelegate() {
		return this._pumpDetailSubViewDelegate;
	}
	
	
	/**
	 * Return the layout inflater for the Pump Detail Subview
	 * @return The layout inflater for scrollview entries
	 */
	public LayoutInflater getLayoutInflater()
	{
		// Set by initializeView. It is null if an override of initializeView does not call this
		// one.
		return this._inflater;
	}


	/**
	 * Will be called after the measuring process determined the final view size.
	 */
	public void update() 
	{		
	}
	

	
	/**
	 * @return The default dimensions for image views
	 */
	public Point getDimensionsForImageView()
	{
		// A fixed size, not taken from the measured view size.
		return new Point(640, 960);
	}
	
	/**
	 * Initializes the scrollview entry
	 * @param context	The context calling this view.
	 */
	protected void initializeView(Context context)
	{
		// inflate the layout
		this._inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		// FILL_PARENT behaves like MATCH_PARENT in both directions.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
		this.setLayoutParams(params);		
	}

	/**
	 * Remove the initialization for the scrollview entry
	 * @param context	The context calling this view.
	 */
	protected void unInitializeView(Context context)
	{		
	}
	
	/**
	 * Called when a file download was finished
	 * @param context
	 * @param intent
	 */
	public void handleFileDownload(Context context, Intent intent)
	{
		
	}
	

	/**
	 * Retrieves the product data group which is displayed in this detail sub view
	 * @return	The product data group associated with this detail sub view
	 */
	protected VSXProductDataGroup getProductDataGroup(ProductDataGroupIdentifier pdgIdentifier)
	{
		// Returns null when there are no current pump details, no group map, or no group for the
		// identifier.
		VSXProductDataGroup valueToReturn = null;
		
		// The current details are read from the data provider on each call, not stored in this
		// view.
		VSXPumpDetails currentPumpDetails = VSXDataProvider.getInstance().getCurrentLocalDataPumpDetails();
		
		if (currentPumpDetails != null)
		{
			HashMap<ProductDataGroupIdentifier, VSXProductDataGroup> dataGroups = currentPumpDetails.getProductDataGroups();
			if (dataGroups != null)
			{
				valueToReturn = dataGroups.get(pdgIdentifier);
			}
		}
		
		return valueToReturn;
	}
}
