package net.peltera.spaix4mobile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.util.Vector;

public class VSXFragment extends Fragment {
	private VSXFragmentInteractionListener _rootActivity;

	public VSXFragmentInteractionListener getFragmentActivity() {
		return _rootActivity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Activity hostActivity = this.getActivity();
		try {
			// A null host casts without error and leaves _rootActivity null, which onResume checks
			// for.
			_rootActivity = (VSXFragmentInteractionListener) hostActivity;
		} catch (ClassCastException e) {
			// Rethrown with the host's name so it is clear which activity lacks the interface.
			throw new ClassCastException(hostActivity.toString()
					+ " must implement VSXFragmentInteractionListener");
		}
	}

	public void onBackPressed() {
		// default implementation does nothing
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// default implementation does nothing
	}

	/**
	 * The host is told about this fragment on every resume, before the superclass resume runs.
	 */
	@Override
	public void onResume() {
		if (_rootActivity != null) {
			_rootActivity.onFragmentAttached(this);
		}
		super.onResume();
	}

	/**
	 * This methods shall be implemented by the derived fragment, if localized
	 * texts are there.
	 */
	public void collectTranslationStringIDs(Vector<String> stringIDsAddHere) {
		// do nothing as default implementation, that\s ok for views without
		// translations
	}
	public void applyTranslationStrings() {
		// do nothing as default implementation, that\s ok for views without
		// translations
	}

 }
