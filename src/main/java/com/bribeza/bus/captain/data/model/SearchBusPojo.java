/*
 * Wraps one record whose fields sit under the JSON key "_source". Gson decodes that object into
 * SearchBusSourcePojo and leaves it null when absent; equality is identity.
 */
package com.bribeza.bus.captain.data.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SearchBusPojo implements Serializable {

    @SerializedName("_source")
    private SearchBusSourcePojo _source;

    public SearchBusSourcePojo get_source() {
        return _source;
    }

    public void set_source(SearchBusSourcePojo _source) {
        this._source = _source;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        return super.equals(obj);
    }
}
