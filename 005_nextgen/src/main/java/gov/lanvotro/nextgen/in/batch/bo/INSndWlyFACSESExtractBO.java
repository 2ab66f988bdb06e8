/*
 * Takes a run timestamp to load a cache, then maps each untyped Object record to one
 * INSndWlyFACSESExtractOutput. Records are written as an untyped List<Object>, and every method
 * declares Exception.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.in.batch.vo.INSndWlyFACSESExtractOutput;

import java.sql.Timestamp;
import java.util.List;

/**
 * IN-SND-WLY-FACSES-EXTRACT BO Interface
 *
 */
public interface INSndWlyFACSESExtractBO {

    public void loadCache(Timestamp runDateTime) throws Exception;

    public INSndWlyFACSESExtractOutput processRecord(Object readData, String userId) throws Exception;

    void write(List<Object> writeObject) throws Exception;
}
