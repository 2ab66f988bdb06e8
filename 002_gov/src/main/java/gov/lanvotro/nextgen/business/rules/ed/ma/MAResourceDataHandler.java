package gov.lanvotro.nextgen.business.rules.ed.ma;

import gov.lanvotro.nextgen.business.rules.ed.DataException;
import gov.lanvotro.nextgen.business.rules.ed.EgDataHandler;
import gov.lanvotro.nextgen.business.rules.ed.IndivResInfo;
import gov.lanvotro.nextgen.business.rules.ed.NFDataHandler;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Connection;
import java.sql.Timestamp;

/**
 * Holds the resource data last read for a case, together with the pre-strike mode switch and
 * pre-strike date that callers set and read.
 */
public class MAResourceDataHandler 
{
    private IndivResInfo indivResInfo = null;
    private boolean bPreStrikeModeSw = false; 
    private Timestamp tsPreStrikeDt = null; 
    
    public MAResourceDataHandler()
    {
    }
    
    public IndivResInfo getIndivResInfo()
    {
        return indivResInfo;
    }
    
    public Timestamp getPreStrikeDt() 
    {
    	return tsPreStrikeDt;
    }
    
    public void setPreStrikeDt(Timestamp aTsPreStrikeDt)
    {
    	tsPreStrikeDt = aTsPreStrikeDt;     
    }
    /**
     * This method instantiates a Resource Reader object and uses it to read the resource data
     * of the case.
     * 
     * @param aLCaseNum
     * @param tsMaxEDM
     * @param tsMinEDM
     * @param tsPreStrikeMinEDM 
     * @param aNfDataHandler
     * @param aConn
     * @param bResourceSw
     * @param aEgDataHandler
     * @return IndivResInfo object
     * @throws EDBCException
     * @throws DataException
     */
    public IndivResInfo getResourceDetail(long aLCaseNum, Timestamp tsMaxEDM, Timestamp tsMinEDM, Timestamp tsPreStrikeMinEDM, NFDataHandler aNfDataHandler,
                                          Connection aConn, boolean bResourceSw, EgDataHandler aEgDataHandler) throws EDBCException, DataException 
    {
        
        IndivResInfo indivResInfoLocal = null;
        // A new reader is built on every call, so no reader state carries over from one case to
        // the next.
        MAResourceDataReader resRead = new MAResourceDataReader();
        
        //Set the values of parameters needed by the reader to function.
        resRead.setResDataReader(tsMinEDM, tsMaxEDM, tsPreStrikeMinEDM, aLCaseNum, aConn, aEgDataHandler.getIndvList());
                
        //Read the resource data.
        indivResInfoLocal = resRead.readResData(aNfDataHandler, bResourceSw, aEgDataHandler);
        
        // The result is also kept on this handler so that getIndivResInfo returns the most recent
        // read. It is replaced even when the read returns null.
        indivResInfo = indivResInfoLocal;
        
        return indivResInfoLocal;
    }
    
    /**
     * @param indivResInfo The indivResInfo to set.
     */
    public void setIndivResInfo(IndivResInfo indivResInfo) 
    {
        this.indivResInfo = indivResInfo;
    }
    
    /**
     * @return Returns the bPreStrikeModeSw.
     */
    public boolean getPreStrikeModeSw()
    {
        return bPreStrikeModeSw;
    }
    
    /**
     * @param aBPreStrikeModeSw The bPreStrikeModeSw to set.
     */
    public void setPreStrikeModeSw(boolean aBPreStrikeModeSw)
    {
        bPreStrikeModeSw = aBPreStrikeModeSw;
    }
    
}
