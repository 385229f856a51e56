package com.app.data;

/*
 客户档案的代码表项，与 pub_datacontentData 同为 dataname / datavalue
 */
public class DataContent extends pub_datacontentData {
    /**
     * Adds no fields; its own fixed id keeps its serialized form stable.
     */
    private static final long serialVersionUID = 1L;
}
