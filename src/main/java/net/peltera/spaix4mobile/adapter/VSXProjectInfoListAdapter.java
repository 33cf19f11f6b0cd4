/*
 * Lists projects by name and marks the project that the data provider reports as current with a
 * translated "Active" label. Rows are inflated from the resource passed in, with their title and
 * label views cached in a holder kept in the tag. Each bind compares the entry with the current
 * project through equals, so VSXProjectInfo.equals decides which row shows the label.
 */
package net.peltera.spaix4mobile.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import net.peltera.spaix4mobile.R;
import net.peltera.spaix4mobile.dataservices.VSXDataProvider;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXProjectInfo;
import net.peltera.spaix4mobile.dataservices.translation.VSXTranslationManager;

public class VSXProjectInfoListAdapter extends ArrayAdapter<VSXProjectInfo>
{

    /**
     * Must be an Activity, because getView casts it to get the inflater.
     */
    private final Context _context;
    private final List<VSXProjectInfo> _infos;
    /**
     * Row layout; it must contain project_title and project_active_label.
     */
    private final int _resource;


    public VSXProjectInfoListAdapter(Context context, int resource, int textViewResourceId, List<VSXProjectInfo> objects)
    {
        super(context, resource, textViewResourceId, objects);
        this._context = context;
        this._resource = resource;
        this._infos = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder viewHolder = null;

        if (convertView == null)
        {
            LayoutInflater inflater = ((Activity) _context).getLayoutInflater();
            convertView = inflater.inflate(_resource, parent, false);
            TextView projectTitle = (TextView) convertView.findViewById(R.id.project_title);
            viewHolder = new ViewHolder();
            viewHolder.projectTitle = projectTitle;
            viewHolder.activeLabel = (TextView) convertView.findViewById(R.id.project_active_label);
            String activeString = VSXTranslationManager.getInstance().getStringForStringID("Active");
            viewHolder.activeLabel.setText(activeString);
            convertView.setTag(viewHolder);
        }
        viewHolder = (ViewHolder) convertView.getTag();

        VSXProjectInfo info = _infos.get(position);
        // Fetched on every bind, so rows follow a change of current project whenever they are
        // redrawn.
        VSXProjectInfo activeProject = VSXDataProvider.getInstance().getCurrentProject();

        boolean active = info.equals(activeProject);

        // Projects without details get an empty title.
        String title = "";
        if (info.getProjectDetails() != null)
        {
            title = info.getProjectDetails().getName();
        }

        // Set on every bind, not only when the row is inflated, so each row shows the string the
        // translation manager currently returns.
        String activeString = VSXTranslationManager.getInstance().getStringForStringID("Active");
        viewHolder.activeLabel.setText(activeString);
        // GONE takes the label out of the layout, so inactive rows reserve no space for it.
        viewHolder.activeLabel.setVisibility(active ? View.VISIBLE : View.GONE);
        viewHolder.projectTitle.setText(title);
        return convertView;
    }

    static class ViewHolder
    {
        TextView activeLabel;
        TextView projectTitle;
    }

}
