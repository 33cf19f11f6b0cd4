/*
 * Abstract base that joins BaseAdapter with DeletableAdapter and declares no members of its own.
 */
package net.peltera.spaix4mobile.adapter;

import android.widget.BaseAdapter;

public abstract class VSXSectionedListAdapter extends BaseAdapter implements DeletableAdapter
{
}
