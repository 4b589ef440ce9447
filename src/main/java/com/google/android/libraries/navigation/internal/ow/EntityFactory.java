package com.google.android.libraries.navigation.internal.ow;

import com.google.android.libraries.navigation.internal.ace.EntityMessage;
import com.google.android.libraries.navigation.internal.ace.PointEncoding;
import com.google.android.libraries.navigation.internal.nu.EntityMaker;
import com.google.android.libraries.navigation.internal.nu.SourceEntity;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The entity factory: entities made ({@code b}) and contours out ({@code a}). */
public final class EntityFactory implements EntityMaker {
    public final Set<SourceEntity> a = new LinkedHashSet<>();
    public final List<MapEntity> b = new ArrayList<>();

    @Override
    public synchronized SourceEntity j(Object source) {
        SourceEntity contour = new SourceEntity(source);
        a.add(contour);
        return contour;
    }

    @Override
    public synchronized void k(SourceEntity contour) {
        a.remove(contour);
    }

    /** An entity of the message, whose points are in the given encoding. */
    public synchronized MapEntity l(EntityMessage entity, PointEncoding encoding) {
        MapEntity made = new MapEntity(entity);
        b.add(made);
        return made;
    }
}
