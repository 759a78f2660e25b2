/*
 * Wraps one route record whose data sits under the JSON key "_source". Gson fills the nested
 * PopularRouteSourcePojo by reflection and leaves it null when the key is missing.
 */
package com.bribeza.bus.captain.data.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PopularRoutePojo implements Serializable {

    @SerializedName("_source")
    private PopularRouteSourcePojo _source;

    public PopularRouteSourcePojo get_source() {
        return _source;
    }

    public void set_source(PopularRouteSourcePojo _source) {
        this._source = _source;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        return super.equals(obj);
    }
}
