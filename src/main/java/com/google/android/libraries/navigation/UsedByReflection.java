package com.google.android.libraries.navigation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** Marks a class that is made by reflection, so its no-argument constructor must stay. */
@Target(ElementType.TYPE)
public @interface UsedByReflection {
}
