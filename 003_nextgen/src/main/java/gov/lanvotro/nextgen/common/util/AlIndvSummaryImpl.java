/*
 * Implements IAlertsIndv. insert copies individual ids, user, timestamp and an optional JDBC
 * connection out of a parameter map into instance fields, then prepares the summary and details
 * collections with EJB handling switched off. These fields are shared between initialize and
 * insert, so concurrent calls on one object would overwrite each other's values.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.IAlertsIndv;
import gov.lanvotro.nextgen.common.cargo.custom.AlIndvTanfTlSummaryCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlIndvTanfTlDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.AlIndvTanfTlSummaryCollection;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Connection;
import java.util.Map;

public class AlIndvSummaryImpl implements IAlertsIndv{

	private long  primaryIndvId;
    private long  secondaryIndvId;
    private String  userId;
    private java.sql.Timestamp   updateDate;
    private Connection conn ;
    private AlIndvTanfTlSummaryCollection alIndvSummColl;
    private AlIndvTanfTlDetailsCollection  alIndvTanfColl;

    public AlIndvSummaryImpl()
    {
        primaryIndvId =0;
        secondaryIndvId =0;
        userId = null;
        updateDate = null;
        conn = null;
        alIndvSummColl = null;
        alIndvTanfColl = null;
    }//constructor


    /**
     * An absent key leaves its field at the earlier value, so a reused instance keeps ids, user or
     * connection from a previous call. SECONDARY_INDV_ID is read whenever the key exists, so its
     * value must then be a non-null Long.
     */
    private void initialize(Map aMap)
    {
        if(aMap.get("PRIMARY_INDV_ID") != null)
            primaryIndvId = ((Long)aMap.get("PRIMARY_INDV_ID")).longValue();

        if(aMap.get("USER_ID") != null)
            userId = (String)aMap.get("USER_ID");

        if(aMap.get("UPDATE_DT") != null)
            updateDate = (java.sql.Timestamp)aMap.get("UPDATE_DT");

        if(aMap.containsKey("SECONDARY_INDV_ID"))
            secondaryIndvId = ((Long)aMap.get("SECONDARY_INDV_ID")).longValue();

        if(aMap.get("CONNECTION") != null)
            conn = (Connection)(aMap.get("CONNECTION"));

        // Both collections are rebuilt on every call, bound to the connection when one is known
        // and built with their no-argument constructors otherwise.
        alIndvSummColl = (conn == null? new AlIndvTanfTlSummaryCollection() : new AlIndvTanfTlSummaryCollection(conn));
        alIndvTanfColl = (conn == null? new AlIndvTanfTlDetailsCollection() : new AlIndvTanfTlDetailsCollection(conn));

    }
    /**
     * alert Insert
     */
    public void insert(Map aParams) throws GenericRunTimeException
    {
        Long secondaryIndvId = null ;
        AlIndvTanfTlSummaryCargo cargoArr[] = null;
        Object keyarr[] = null;
        try
        {

            initialize(aParams);
            secondaryIndvId = new Long(this.secondaryIndvId);
            cargoArr = null;
            Object[] objArr = {secondaryIndvId };
            alIndvTanfColl.setEJBSupported(false);
            alIndvSummColl.setEJBSelectSupported(false);

        }//try
        catch(Exception e)
        {
            // Any failure, including a ClassCastException from a map value of the wrong type,
            // reaches the caller as GenericRunTimeException with the original as cause.
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }//insert
}
