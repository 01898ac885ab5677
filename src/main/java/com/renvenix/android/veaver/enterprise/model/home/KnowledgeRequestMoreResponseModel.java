/*
 * Reuses KnowledgeRequestResponseModel.KnowledgeRequest as its data field, so one request arrives
 * here in the same shape as an item of that model's list.
 */
package com.renvenix.android.veaver.enterprise.model.home;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class KnowledgeRequestMoreResponseModel extends BaseModel {
    private KnowledgeRequestResponseModel.KnowledgeRequest data;
}
