/*
 * Serializable type with a fixed serialVersionUID and no properties or methods.
 */
package com.galsarix.stams.po.yearcheck;

import java.io.Serializable;

//核对任务类型实体
public class CompareTaskTypeDto implements Serializable {

    private static final long serialVersionUID = -5989765587525599920L;
}
