// Completion of the host (Robolectric, which plays the phone): Robolectric's LocalActivityManager
// cannot start a child activity, which the tab layout and VSXTabGroupActivity rely on. This shadow
// runs each child as the phone does: created with its group as parent, moved along with the group's
// state, and in single mode only the last started child is resumed. Robolectric's Activity.finish()
// only marks the activity: the host's next step hands a finished child to its group
// (completeFinishedChildren), as the phone's finish() does at once.
package host;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;

@Implements(LocalActivityManager.class)
public class VSXShadowLocalActivityManager
{
	private static final int CREATED = 1;
	private static final int STARTED = 2;
	private static final int RESUMED = 3;

	private static final List<VSXShadowLocalActivityManager> _managers = new ArrayList<VSXShadowLocalActivityManager>();

	@RealObject
	private LocalActivityManager _realManager;

	private final LinkedHashMap<String, Child> _children = new LinkedHashMap<String, Child>();
	private String _resumedId;
	private int _currentState = CREATED;

	private static class Child
	{
		ActivityController<? extends Activity> controller;
		int state;
		boolean postCreated;
		boolean handedOn;
	}

	@Resetter
	public static void reset()
	{
		_managers.clear();
	}

	/**
	 * Hands each finished child, the top first, to its group's finishFromChild
	 */
	static void completeFinishedChildren()
	{
		for (VSXShadowLocalActivityManager manager : new ArrayList<VSXShadowLocalActivityManager>(_managers))
		{
			List<Child> children = new ArrayList<Child>(manager._children.values());
			for (int i = children.size() - 1; i >= 0; i--)
			{
				Activity activity = children.get(i).controller.get();
				if (activity.isFinishing() && !children.get(i).handedOn)
				{
					children.get(i).handedOn = true;
					manager._parent().finishFromChild(activity);
				}
			}
		}
	}

	@Implementation
	protected Window startActivity(String id, Intent intent)
	{
		Child child = _children.get(id);
		if (child == null)
		{
			if (!_managers.contains(this))
			{
				_managers.add(this);
			}
			Activity parent = _parent();
			Class<? extends Activity> activityClass;
			try
			{
				activityClass = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			}
			catch (ClassNotFoundException e)
			{
				throw new RuntimeException(e);
			}
			child = new Child();
			child.controller = Robolectric.buildActivity(activityClass, intent);
			ReflectionHelpers.setField(Activity.class, child.controller.get(), "mParent", parent);
			Shadows.shadowOf(child.controller.get()).setParent(parent);
			child.controller.create();
			child.state = CREATED;
			_children.put(id, child);
		}
		if (_resumedId != null && !_resumedId.equals(id) && _children.containsKey(_resumedId))
		{
			_moveTo(_children.get(_resumedId), Math.min(_currentState, STARTED));
		}
		_resumedId = id;
		_moveTo(child, _currentState);
		return child.controller.get().getWindow();
	}

	@Implementation
	protected Window destroyActivity(String id, boolean finish)
	{
		// Drops the child whatever finish says, unlike the real LocalActivityManager, which keeps
		// the record of a child destroyed with finish false.
		Child child = _children.remove(id);
		if (child == null)
		{
			return null;
		}
		_moveTo(child, CREATED);
		child.controller.destroy();
		if (id.equals(_resumedId))
		{
			_resumedId = null;
			for (String otherId : _children.keySet())
			{
				_resumedId = otherId;
			}
			if (_resumedId != null)
			{
				_moveTo(_children.get(_resumedId), _currentState);
			}
		}
		return child.controller.get().getWindow();
	}

	@Implementation
	protected Activity getActivity(String id)
	{
		Child child = _children.get(id);
		return child == null ? null : child.controller.get();
	}

	@Implementation
	protected Activity getCurrentActivity()
	{
		return _resumedId == null ? null : getActivity(_resumedId);
	}

	@Implementation
	protected String getCurrentId()
	{
		return _resumedId;
	}

	/**
	 * Ignores the saved bundle and restores nothing, unlike the real LocalActivityManager, which
	 * restores its children's saved state from it.
	 */
	@Implementation
	protected void dispatchCreate(Bundle state)
	{
	}

	@Implementation
	protected Bundle saveInstanceState()
	{
		// Always null in this stub, whereas the real LocalActivityManager returns a bundle holding
		// its children's saved state when any child saved some.
		return null;
	}

	@Implementation
	protected void dispatchResume()
	{
		_dispatch(RESUMED);
	}

	@Implementation
	protected void dispatchPause(boolean finishing)
	{
		_dispatch(STARTED);
	}

	@Implementation
	protected void dispatchStop()
	{
		_dispatch(CREATED);
	}

	@Implementation
	protected void dispatchDestroy(boolean finishing)
	{
		for (String id : _children.keySet().toArray(new String[0]))
		{
			destroyActivity(id, finishing);
		}
		_managers.remove(this);
	}

	private Activity _parent()
	{
		return ReflectionHelpers.getField(_realManager, "mParent");
	}

	private void _dispatch(int state)
	{
		_currentState = state;
		if (_resumedId != null)
		{
			_moveTo(_children.get(_resumedId), state);
		}
	}

	private void _moveTo(Child child, int state)
	{
		if (child.state < state)
		{
			if (child.state == CREATED)
			{
				if (child.postCreated)
				{
					child.controller.restart();
				}
				else
				{
					child.controller.start().postCreate(null);
					child.postCreated = true;
				}
			}
			if (state == RESUMED)
			{
				child.controller.resume();
			}
		}
		else if (child.state > state)
		{
			if (child.state == RESUMED)
			{
				child.controller.pause();
			}
			if (state == CREATED)
			{
				child.controller.stop();
			}
		}
		child.state = state;
	}
}
