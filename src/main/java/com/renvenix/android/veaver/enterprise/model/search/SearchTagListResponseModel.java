package com.renvenix.android.veaver.enterprise.model.search;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class SearchTagListResponseModel extends BaseModel {
}
