/*
 * Defers lifecycle calls until a LifecycleDelegate is available. Each public lifecycle method
 * wraps its work in a callback object and hands it to the private a(Bundle, a$a). That method runs
 * the callback at once when field a is set; otherwise it queues it in c, merges any saved state
 * into b and calls the abstract a(f) with the callback d. The teardown methods d() to g() call
 * the delegate directly when it exists and otherwise trim the queue with a(int).
 */
package com.google.android.gms.dynamic;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.common.GooglePlayServicesUtil;

import java.util.LinkedList;

public abstract class a {

    /*
     * The delegate, or null if it has not been created yet.
     */
	LifecycleDelegate a;
	
    /*
     * Saved state collected while the delegate is not yet available.
     */
	Bundle b;

    /*
     * Queue of pending lifecycle calls, delivered once the delegate exists.
     */
	LinkedList<a$a> c;

    /*
     * Callback handed to the creator to receive the delegate.
     */
	private final f d = new a$1(this);
    
	protected abstract void a(f p0);
	
	 // Drops queued calls whose lifecycle state is at or above the given one.
	 private void a(int i)
	    {
	        do
	        {
	            if(c.isEmpty() || c.getLast().a() < i)
	                break;
	            c.removeLast();
	        } while(true);
	    }
	
	private void a(Bundle bundle, a$a pendingcallback)
    {
        if(a != null)
        {
            pendingcallback.a(a);
        } else
        {
            if(c == null)
                c = new LinkedList<>();
            c.add(pendingcallback);

            if(bundle != null)
            {
                // The first bundle is cloned so later putAll merges do not write into the caller's
                // bundle; later bundles overwrite keys with the same name.
                if(b == null)
                    b = (Bundle)bundle.clone();
                else
                    b.putAll(bundle);
            }
            // Runs again for every call that is queued while no delegate exists.
            a(d);
        }
    }

	 /**
	  * Fallback content: a vertical wrap-content column with the message text and, only when the
	  * second string is non-null, a button.
	  */
	 public static void b(FrameLayout frame)
	    {
	        Context context = frame.getContext();
	        int status = GooglePlayServicesUtil.a(context);
	        String message = GooglePlayServicesUtil.b(context, status);
	        String buttonText = GooglePlayServicesUtil.c(context, status);
	        LinearLayout linearlayout = new LinearLayout(frame.getContext());
	        linearlayout.setOrientation(LinearLayout.VERTICAL);
	        linearlayout.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	        frame.addView(linearlayout);
	        TextView textview = new TextView(frame.getContext());
	        textview.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	        textview.setText(message);
	        linearlayout.addView(textview);
	        if(buttonText != null)
	        {
	            Button button = new Button(context);
	            button.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	            button.setText(buttonText);
	            linearlayout.addView(button);
	            button.setOnClickListener(new a$5(context, status));
	        }
	    }
	 
	public View a(LayoutInflater layoutinflater, ViewGroup container, Bundle bundle)
    {
        FrameLayout frameLayout = new FrameLayout(layoutinflater.getContext());
        a(bundle, new a$4(this, frameLayout, layoutinflater, container, bundle));
        // Fallback content is added only if the delegate is still missing after the call above
        // queued or delivered the callback.
        if(a == null)
            a(frameLayout);
        return frameLayout;
    }

	 public LifecycleDelegate a()
	    {
	        return a;
	    }

    public void a(Activity activity, Bundle attributes, Bundle savedInstanceState)
    {
        a(savedInstanceState, new a$2(this, activity, attributes, savedInstanceState));
    }

    public void a(Bundle bundle) {
        a(bundle, new a$3(this, bundle));
    }

    protected void a(FrameLayout frame) {
        b(frame);
    }

    public void b()
    {
        a(null, new a$6(this));
    }

    public void b(Bundle bundle)
    {
        // Without a delegate, the state merged into b is copied out so it survives until a
        // delegate exists.
        if(a != null)
            a.b(bundle);
        else
        if(b != null)
            bundle.putAll(b);
    }

    public void c()
    {
        a(null, new a$7(this));
    }

	/**
	 * Each teardown method forwards to the delegate if present; otherwise it drops queued calls at
	 * or above its threshold (5, 4, 2 or 1) so they are never delivered.
	 */
	public void d()
    {
        if(a != null)
            a.c();
        else
            a(5);
    }

    public void e()
    {
        if(a != null)
            a.d();
        else
            a(4);
    }

	public void f()
    {
        if(a != null)
            a.e();
        else
            a(2);
    }

    public void g()
    {
        if(a != null)
            a.f();
        else
            a(1);
    }

    /**
     * Unlike d() to g(), nothing is trimmed from the queue when the delegate is missing.
     */
    public void h()
    {
        if(a != null)
            a.g();
    }
}
