/*
 * Holds one of three kinds of data, picked by the constructor and recorded in kind. Kind 0 keeps
 * an install referrer with two timestamps cut to int; kind 1 reads layout-state ids from XML
 * attributes; kind 2 keeps either an id and a code folded into 1 to 8, or an empty array of 256
 * entries. toString formats only kind 0 and falls back to Object's form for the others.
 */
package app.ads2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.Serializable;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

import constraints.ConstraintSnapshot;
import constraints.Styleables;

public final class ReferrerOrLayoutInfo {
    public final int kind;
    public final Serializable value;

    public int primaryId;
    public int secondaryId;

    public ReferrerOrLayoutInfo(String installReferrer, long referrerClickTimestampSeconds,
            long installBeginTimestampSeconds) {
        kind = 0;
        value = installReferrer;
        // The casts keep only the low 32 bits of the second counts.
        this.primaryId = (int) referrerClickTimestampSeconds;
        this.secondaryId = (int) installBeginTimestampSeconds;
    }

    public ReferrerOrLayoutInfo(Context context, XmlPullParser xmlPullParser) {
        kind = 1;
        value = new ArrayList<>();
        secondaryId = -1;
        // Attribute 0 sets primaryId; attribute 1 sets secondaryId and, when it points to a layout
        // resource, inflates it, which throws if the layout's root is not a ConstraintLayout.
        TypedArray attributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlPullParser),
                Styleables.layoutState);
        final int count = attributes.getIndexCount();
        for (int i = 0; i < count; ++i) {
            int attr = attributes.getIndex(i);
            if (attr == 0) {
                primaryId = attributes.getResourceId(attr, primaryId);
            } else if (attr == 1) {
                int id = attributes.getResourceId(attr, secondaryId);
                secondaryId = id;
                String type = context.getResources().getResourceTypeName(id);
                String name = context.getResources().getResourceName(id);
                if ("layout".equals(type)) {
                    ConstraintSnapshot constraintSet = new ConstraintSnapshot();
                    ConstraintLayout constraintLayout = (ConstraintLayout)LayoutInflater.from(context).inflate(id, null);
                    constraintSet.cloneFrom(constraintLayout);
                }
            }
        }
        // The TypedArray must be recycled once all indexes have been read.
        attributes.recycle();
    }

    public ReferrerOrLayoutInfo(int primaryId, int code) {
        super();
        this.kind = 2;
        value = null;
        this.primaryId = primaryId;
        // Only the low 3 bits are kept and 0 maps to 8, so secondaryId is 1 to 8. A code of 8 gives
        // 8, 13 gives 5.
        secondaryId = code & 7;
        if (secondaryId == 0) {
            secondaryId = 8;
        }
    }

    public ReferrerOrLayoutInfo() {
        super();
        this.kind = 2;
        // All 256 entries start as null, with both ids at 0.
        value = new ReferrerOrLayoutInfo[256];
        this.primaryId = 0;
        this.secondaryId = 0;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return "InstallReferrerDetails{" +
                        "installReferrer='" + value + '\'' +
                        ", referrerClickTimestamp=" + primaryId +
                        ", installBeginTimestamp=" + secondaryId +
                        '}';
            case 1:
            case 2:
            default:
                return super.toString();
        }
    }
}
