package net.peltera.spaix4mobile.dataservices.datamodel;

import android.net.Uri;

import java.util.Vector;

/**
 * One line item of a project. The line items of a project form a tree: a line item
 * holds the line items whose ParentID is its ID.
 */
public class VSXProjectLineItem
	extends VSXDataModelBase
{
	private static final long serialVersionUID = 1L;

	private String _id;
	private String _parentID;
	private String _itemText;
	private String _itemNumber;
	private double _itemPrice;
	private Uri _imageURL;
	private String _position;
	private String _customPosition;
	private double _quantity;
	private String _quantityUnit;
	private int _discount;
	private String _ean;
	private String _totalPrice;
	private String _deliveryMin;
	private String _deliveryMax;
	private Vector<VSXProjectLineItem> _lineItems = new Vector<VSXProjectLineItem>();

	/**
	 * Searches the line items below this one (children, their children, ...) for the one with the given ID.
	 * @return the line item whose ID equals lineItemID, ignoring case, or null if there is none
	 */
	public VSXProjectLineItem getLineItemWithID(String lineItemID)
	{
		VSXProjectLineItem returnValue = null;
		for (VSXProjectLineItem child : _lineItems)
		{
			if (child.getID() != null && child.getID().equalsIgnoreCase(lineItemID))
				returnValue = child;
			else
				returnValue = child.getLineItemWithID(lineItemID);

			if (returnValue != null)
				break;
		}
		return returnValue;
	}

	//getters/setters
	public String getID()
	{
		return _id;
	}
	public void setID(String value)
	{
		_id = value;
	}
	public String getParentID()
	{
		return _parentID;
	}
	public void setParentID(String value)
	{
		_parentID = value;
	}
	public String getItemText()
	{
		return _itemText;
	}
	public void setItemText(String value)
	{
		_itemText = value;
	}
	public void setItemNumber(String value)
	{
		_itemNumber = value;
	}
	public double getItemPrice()
	{
		return _itemPrice;
	}
	public void setItemPrice(double value)
	{
		_itemPrice = value;
	}
	public Uri getImageURL()
	{
		return _imageURL;
	}
	public void setImageURL(Uri value)
	{
		_imageURL = value;
	}
	public void setPosition(String value)
	{
		_position = value;
	}
	public void setCustomPosition(String value)
	{
		_customPosition = value;
	}
	public double getQuantity()
	{
		return _quantity;
	}
	public void setQuantity(double value)
	{
		_quantity = value;
	}
	public String getQuantityUnit()
	{
		return _quantityUnit;
	}
	public void setQuantityUnit(String value)
	{
		_quantityUnit = value;
	}
	public int getDiscount()
	{
		return _discount;
	}
	public void setDiscount(int value)
	{
		_discount = value;
	}
	public void setEAN(String value)
	{
		_ean = value;
	}
	public void setTotalPrice(String value)
	{
		_totalPrice = value;
	}
	public void setDeliveryMin(String value)
	{
		_deliveryMin = value;
	}
	public void setDeliveryMax(String value)
	{
		_deliveryMax = value;
	}
	public Vector<VSXProjectLineItem> getLineItems()
	{
		return _lineItems;
	}
}
