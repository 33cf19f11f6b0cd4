/*
 * Option-entry adapter for a configuration spinner that also remembers the VSXConfigOption it
 * lists. The selection listener can then read that option back from the spinner's adapter and
 * compare its selected ID with the picked entry.
 */
package net.peltera.spaix4mobile.adapter;

import android.view.LayoutInflater;

import java.util.Vector;

import net.peltera.spaix4mobile.converter.TOptionsEntryValueIdConverter;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXConfigOption;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXOptionEntry;

public class PumpDetailConfigurationOptionAdapter extends VSXOptionsEntryAdapter{

	private VSXConfigOption _parentOption;
	
	public PumpDetailConfigurationOptionAdapter(LayoutInflater inflater,
            Vector<VSXOptionEntry> source,
            VSXConfigOption parentOption,
            TOptionsEntryValueIdConverter tOptionEntryConvertable)
	{
		super(inflater, source, tOptionEntryConvertable);
		this._parentOption = parentOption;
	}
	
	
	public VSXConfigOption getParentOption()
	{
		return _parentOption;
	}

}
