/*
 * Hosts a project list fragment in this activity's placeholder. After a configuration change it
 * reuses the fragment the fragment manager restored; otherwise it adds a new one that gets the
 * launching intent's extras as arguments. Translation ID collection and the delivery of translated
 * strings are passed on to that fragment.
 */
package net.peltera.spaix4mobile.views.projects;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import java.util.Vector;

import net.peltera.spaix4mobile.R;
import net.peltera.spaix4mobile.VSXFragmentActivity;

public class VSXProjectActivity extends VSXFragmentActivity {

    private VSXProjectList _vsxProjectList;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        LayoutInflater layoutInflater = LayoutInflater.from(getParent());

        // The fragment is created before super.onCreate so the field is never null. It is replaced
        // below when a restored fragment already sits in the placeholder.
        _vsxProjectList = new VSXProjectList();

        super.onCreate(savedInstanceState);
        View viewToLoad = layoutInflater.inflate(R.layout.vsxprojects_activity, null);
        setContentView(viewToLoad);

        Object restored = getSupportFragmentManager().findFragmentById(R.id.projects_content_placeholder);
        // Both conditions must hold: a saved state and a fragment of the right type. Otherwise a
        // second fragment would be stacked into the same placeholder.
        if (savedInstanceState != null && restored instanceof VSXProjectList) {
            _vsxProjectList = (VSXProjectList) restored;
        } else {
            _vsxProjectList.setArguments(getIntent().getExtras());
            // commitAllowingStateLoss does not throw if the activity's state has already been
            // saved. The transaction is then simply not part of that saved state.
            getSupportFragmentManager().beginTransaction().add(R.id.projects_content_placeholder, _vsxProjectList).commitAllowingStateLoss();
        }
    }

    @Override
    protected void registerTranslationIDs(Vector<String> idContainer) {
        super.registerTranslationIDs(idContainer);
        // The null guard keeps translation callbacks that arrive before the fragment exists from
        // failing.
        if (_vsxProjectList != null) {
            _vsxProjectList.collectTranslationStringIDs(idContainer);
        }
    }

    @Override
    protected void translationStringsReceived() {
        super.translationStringsReceived();
        if (_vsxProjectList != null) {
            _vsxProjectList.applyTranslationStrings();
        }
    }

}
