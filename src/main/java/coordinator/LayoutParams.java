/*
 * Holds the per-child settings a CoordinatorLayout reads: gravity, anchor, keyline, inset and
 * dodge edges, and an optional Behavior. The XML constructor reads these by attribute index. When
 * a behavior class name is given, it resolves that name to a full class name and reuses or caches
 * the class's (Context, AttributeSet) constructor. It then creates the instance and attaches it to
 * these params. The copy constructors take only size and margins from their source, and every
 * other field starts at its default.
 */
package coordinator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.coordinatorlayout.R;

import strings.StringUtil;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class LayoutParams extends ViewGroup.MarginLayoutParams {
    /**
     * Stays null when the XML had no behavior value or the value was empty.
     */
    public Behavior behavior;
    /**
     * True whenever the XML has a behavior attribute, even an empty one that leaves behavior null.
     */
    public boolean behaviorSet;
    public int gravity;
    public int anchorGravity;
    public int keylineIndex;
    public int anchorId;
    public View anchorView;
    public View dodgeView;
    public int insetEdge;
    public boolean bottomInsetSet;
    public int dodgeGravity;
    public int dodgeInsetEdge;
    public int keylineGravity;
    public boolean topInsetSet;
    public final Rect anchorRect;
    /** Behavior constructors by class name, one map per thread. */
    public static final ThreadLocal BEHAVIOR_CONSTRUCTORS = new ThreadLocal();

    /**
     * Starts as wrap-content (-2) in both dimensions, with no anchor and no keyline (-1 each).
     */
    public LayoutParams() {
        super(-2, -2);
        this.behaviorSet = false;
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keylineIndex = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.keylineGravity = 0;
        this.anchorRect = new Rect();
    }

    public LayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.behaviorSet = false;
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keylineIndex = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.keylineGravity = 0;
        this.anchorRect = new Rect();
        // The numbers read below are positions in R.styleable.CoordinatorLayout_Layout, so reordering that
        // array changes what each read returns.
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CoordinatorLayout_Layout);
        this.gravity = obtainStyledAttributes.getInteger(0, 0);
        this.anchorId = obtainStyledAttributes.getResourceId(1, -1);
        this.anchorGravity = obtainStyledAttributes.getInteger(2, 0);
        this.keylineIndex = obtainStyledAttributes.getInteger(6, -1);
        this.insetEdge = obtainStyledAttributes.getInt(5, 0);
      this.keylineGravity = obtainStyledAttributes.getInt(4, 0);
      // The assignment records whether attribute 3 is present, and only then is a class name
      // resolved.
      if (this.behaviorSet = obtainStyledAttributes.hasValue(3)) {
         String className = obtainStyledAttributes.getString(3);
         String packageName;
         Behavior inflated;
         // An empty value gives no behavior and raises no error.
         if (TextUtils.isEmpty(className)) {
            inflated = null;
         } else {
           // a leading dot or a bare class name is resolved against a package
           if (className.startsWith(".")) {
              // For example, ".MyBehavior" in package com.example becomes com.example.MyBehavior,
              // and a bare "MyBehavior" becomes androidx.coordinatorlayout.widget.MyBehavior.
              // Names with a dot elsewhere are used unchanged.
              className = context.getPackageName() + className;
           } else if (className.indexOf('.') < 0) {
              // A bare class name gets the CoordinatorLayout package as a prefix when that is non-empty;
              // otherwise the name is used unchanged.
              packageName = CoordinatorLayout.class.getPackage().getName();
              if (!TextUtils.isEmpty(packageName)) {
                 className = packageName + '.' + className;
              }
           }

            try {
                final ThreadLocal constructorCache = BEHAVIOR_CONSTRUCTORS;
               // Each thread's map is created on that thread's first inflation and reused
               // afterwards.
               Map constructors = (Map)constructorCache.get();
               if (constructors == null) {
                  constructors = new HashMap();
                  constructorCache.set(constructors);
               }

               Constructor constructor = (Constructor)constructors.get(className);
               if (constructor == null) {
                  // The class is loaded without being initialized, and it must have a public
                  // (Context, AttributeSet) constructor or getConstructor throws.
                  constructor = Class.forName(className, false, context.getClassLoader())
                          .getConstructor(Context.class, AttributeSet.class);
                  constructor.setAccessible(true);
                  constructors.put(className, constructor);
               }
               // A new Behavior instance is built for every LayoutParams, even when the
               // constructor came from the cache.
               inflated = (Behavior)constructor.newInstance(context, attributeSet);
            } catch (Exception ex) {
               // Any lookup or construction failure, including a missing class, surfaces as a
               // RuntimeException that names the resolved class.
               throw new RuntimeException(StringUtil.concat("Could not inflate Behavior subclass ", className), ex);
            }
         }

         this.behavior = inflated;
      }

      // The TypedArray is recycled only after every attribute has been read; the behavior is
      // attached afterwards.
      obtainStyledAttributes.recycle();
      if (this.behavior != null) {
         this.behavior.attachToLayoutParams(this);
      }

   }

   /**
    * Copies size and margins only; gravity, anchor, keyline, inset and behavior are not taken from
    * the source.
    */
   public LayoutParams(final LayoutParams layoutParams) {
      super((ViewGroup.MarginLayoutParams)layoutParams);
      this.behaviorSet = false;
      this.gravity = 0;
      this.anchorGravity = 0;
      this.keylineIndex = -1;
      this.anchorId = -1;
      this.insetEdge = 0;
      this.keylineGravity = 0;
      this.anchorRect = new Rect();
   }

   public LayoutParams(final ViewGroup.LayoutParams layoutParams) {
      super(layoutParams);
      this.behaviorSet = false;
      this.gravity = 0;
      this.anchorGravity = 0;
      this.keylineIndex = -1;
      this.anchorId = -1;
      this.insetEdge = 0;
      this.keylineGravity = 0;
      this.anchorRect = new Rect();
   }

   public LayoutParams(final ViewGroup.MarginLayoutParams layoutParams) {
      super(layoutParams);
      this.behaviorSet = false;
      this.gravity = 0;
      this.anchorGravity = 0;
      this.keylineIndex = -1;
      this.anchorId = -1;
      this.insetEdge = 0;
      this.keylineGravity = 0;
      this.anchorRect = new Rect();
   }

   /**
    * Side 0 answers from topInsetSet and side 1 from bottomInsetSet; any other value gives false.
    */
   public final boolean hasInsetOnSide(final int n) {
      switch(n) {
         default:
            return false;
         case 1:
            return bottomInsetSet;
         case 0:
            return topInsetSet;
      }
   }
}
