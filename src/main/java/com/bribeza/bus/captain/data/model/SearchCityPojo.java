/*
 * Wraps a single city search hit whose payload sits under the JSON key _source, reachable through
 * getSearchCitySourcePojo and setSearchCitySourcePojo.
 */
package com.bribeza.bus.captain.data.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SearchCityPojo implements Serializable {



    @SerializedName("_source")
    private SearchCitySourcePojo _source;

    public SearchCitySourcePojo getSearchCitySourcePojo() {
        return _source;
    }

    public void setSearchCitySourcePojo(SearchCitySourcePojo searchCitySourcePojo) {
        this._source = searchCitySourcePojo;
    }

    /**
     * Compares by Object identity, so two wrappers are equal only when they are the same instance.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return super.equals(obj);
    }

}
