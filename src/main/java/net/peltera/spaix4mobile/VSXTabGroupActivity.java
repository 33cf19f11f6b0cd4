/*
 * Keeps a stack of child activities inside one tab, each shown as a view in the ViewAnimator with
 * id details. startChildActivity records an id, starts the activity through the
 * LocalActivityManager and slides its window's decor view in. When a child finishes,
 * finishFromChild pops the last id, destroys that activity and slides back to the previous view.
 * _identifierList is the shared stack, and its order must match the order of views in the
 * animator. Back finishes the top child, and at the root it opens a dialog asking whether to close
 * the session and exit.
 */
package net.peltera.spaix4mobile;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.AlertDialog;
import android.app.LocalActivityManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.ViewAnimator;

import java.util.ArrayList;

import net.peltera.spaix4mobile.dataservices.VSXDataProvider;
import net.peltera.spaix4mobile.dataservices.translation.VSXTranslationManager;

//-----------------------------------------------------------------------------------------------
// File: VSXTabGroupActivity.java
//
// Desc: Handles activities for each tab that is added to main
//-----------------------------------------------------------------------------------------------
public class VSXTabGroupActivity extends ActivityGroup
{

	/**
	 * Ids of started children in push order: index 0 is the root and the last entry is the visible
	 * child. The list is created in onCreate, so the other methods assume onCreate has run.
	 */
	protected ArrayList<String> _identifierList = null;
	private LocalActivityManager activityManager = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		_identifierList = new ArrayList<String>();
		activityManager = getLocalActivityManager();
	}
	
    /**
    * Finishes all child activities except the root one
    */
	public void popToRootView()
	{
		// Works on a copy because each finish() below ends in finishFromChild, which removes the
		// last id from _identifierList while this loop is still running.
		ArrayList<String> copyIDList = (ArrayList<String>)_identifierList.clone();
        int activitiesOnStack = copyIDList.size();
        
		if(activitiesOnStack > 1)
		{
			// Walks from the top down to index 1 and leaves index 0, the root, in place; with ids
			// [a, b, c] it finishes c, then b. Top-down order matches finishFromChild, which
			// always pops the last id.
			for(int i = activitiesOnStack -1 ; i>0;i--)
			{					
			    Activity currentVisibleActivity = getLocalActivityManager().getActivity(copyIDList.get(i));		    
				if(currentVisibleActivity != null)
					currentVisibleActivity.finish();
			}
		}
	}
	
	public int getChildActivityCount()
	{
	    int returnValue = 0;
	    
	    if(_identifierList != null)
	        returnValue = _identifierList.size();
	         
	    return returnValue;    
	}
	
    /**
     * Destroys the top child activity and animates back to the previous view,
     * or finishes this group if only the root is left
     */
	@Override
	public void finishFromChild(Activity child)
	{
		// A child's finish() ends up here, and the popped entry is always the last id, whichever
		// child is passed. With 3 ids, lastIndex is 2 and id 2 is removed; with 0 or 1 ids the
		// whole group finishes instead.
		int lastIndex = _identifierList.size() - 1;
		
		if (1 > lastIndex)
		{
			finish();
		}
		else
		{
		    String activityIDToCleanUp = _identifierList.get(lastIndex);
		    _identifierList.remove(lastIndex);
		    // Passing true also finishes the child, and the returned window supplies the decor
		    // view to take out of the animator.
		    Window activityWindow = activityManager.destroyActivity(activityIDToCleanUp, true);
		    
		    View oldView = null;
			if(activityWindow != null)
			{
    			oldView = activityWindow.getDecorView();
			}	
			
			ViewAnimator animator = (ViewAnimator)this.findViewById(R.id.details);
			
			if(animator != null && oldView != null)
			{
			    animator.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.simpletranslation_right_out));
                animator.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.simpletranslation_left_in));   
			    
			    // Shows the previous view first and only then removes the old one, so the
			    // animator's children stay one-to-one with the shortened _identifierList.
			    animator.showPrevious();
			    animator.removeView(oldView);
			}
		}
	}
	
    /**
     * Starts a child activity with the given id and shows its view
     */	
	public void startChildActivity(String Id, Intent intent)
	{
		// An id already on the stack is ignored, so starting the same id twice neither restarts
		// the activity nor adds a second view.
		if (!_identifierList.contains(Id))
		{
			// add id to local collection
			_identifierList.add(Id);
	        // FLAG_ACTIVITY_CLEAR_TOP is added to the caller's own intent object before it is
	        // handed to the local manager.
	        Window activityWindow = activityManager.startActivity(Id, intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
	
			if (activityWindow != null)
			{
				View view = activityWindow.getDecorView();
				
				if (view != null)
				{
					// show childActivity view
					ViewAnimator animator = (ViewAnimator)this.findViewById(R.id.details);
					
					int numberOfChildren = animator.getChildCount();
					// The very first view fades in; every later one slides in from the right while
					// the current view slides out to the left.
					if (numberOfChildren == 0)
					{
				        animator.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.simplealpha_blendin));   				        						
					}
					else
					{
				        animator.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.simpletranslation_right_in));   
					}
					
                    animator.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.simpletranslation_left_out));   
						
					animator.addView(view);
					// The new view's index equals its id's position in the list; for example,
					// pushing a third id gives size 3 and displays child 2.
					animator.setDisplayedChild(_identifierList.size() - 1);
				}
			}
		}
	}
	
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) 
	{
		// disable option menu
		return false;
	}	
	
	
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)    
    {
        // Back is consumed on key down so the default handling never runs; the action happens
        // once, in onKeyUp.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    
    //#########################################################
    //# Keycode Processing
    //#########################################################
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)    
    {
        boolean returnValue = true;
            
        // Only Back is handled here, and it is reported as consumed; every other key goes to the
        // superclass.
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
            onBackPressed();
        }
        else
        {
            returnValue = super.onKeyUp(keyCode, event);
        }
        
        return returnValue;
    }

    //#########################################################
    //# Implementation
    //#########################################################
    @Override
    public void onBackPressed()
    {
        int length = _identifierList.size();
        
        Log.d("Activity Stack Size: ", "Size: " + length);

        //#########################################################
        //If activities on the stack --> finish the top
        //#########################################################
        if(length > 1)
        {
            // With more than the root on the stack, finishing the top child leads to
            // finishFromChild, which pops its id and slides back.
            Activity currentVisibleActivity = getLocalActivityManager().getActivity(_identifierList.get(length -1));
            
            if(currentVisibleActivity != null)                
            {
                currentVisibleActivity.finish();
            }
        }
        //#########################################################
        //Last Activity of the stack, or nothing in, do exit
        //#########################################################
        else if(1 >= length)
        {
            // At the root, or with an empty stack, Back asks for confirmation before leaving.
            _doExit();
        }
    }
    
    
    private void _doExit()
    {        
        // The dialog texts come from the translation manager under these ids, and any null or
        // empty result falls back to a bundled string resource below.
        String strYes = VSXTranslationManager.getInstance().getStringForStringID("true");
        String strNo = VSXTranslationManager.getInstance().getStringForStringID("false");
        String strMessage = VSXTranslationManager.getInstance().getStringForStringID("MsgExit");
        String strTitle = VSXTranslationManager.getInstance().getStringForStringID("Bee");
        
        // Translation string must still be loaded
        strYes = _ensureStringContent(strYes, R.string.IDS_YES);
        strNo = _ensureStringContent(strNo, R.string.IDS_NO);
        strTitle = _ensureStringContent(strTitle, R.string.IDS_EXIT);
        strMessage = _ensureStringContent(strMessage, R.string.IDS_EXIT_ASK_USER);
        
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        
        //==========================================================================
        //If Yes -> ask Data Provider to close session and finish activ application
        //==========================================================================
        alertDialog.setPositiveButton(strYes, new DialogInterface.OnClickListener()
        {     
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // Yes asks the data provider to close the session and then finishes this group; No
                // has no listener and only dismisses the dialog.
                VSXDataProvider.getInstance().requestCloseSession("RequestIdentifier_CloseSession");
                finish();
            }
        });

        //==========================================================================
        //If NO --> just dismiss the dialog
        //==========================================================================
        alertDialog.setNegativeButton(strNo, null);
        alertDialog.setMessage(strMessage);
        alertDialog.setTitle(strTitle);
        alertDialog.show();
    }
    
    private String _ensureStringContent(String stringToCheck, int alternativeStringRessourceId)
    {
        // Falls back on null as well as on an empty string; for example, a translation that is not
        // yet loaded yields the resource text.
        return stringToCheck == null || stringToCheck.isEmpty() ? this.getResources().getString(alternativeStringRessourceId) : stringToCheck;
    }
	
	
}
