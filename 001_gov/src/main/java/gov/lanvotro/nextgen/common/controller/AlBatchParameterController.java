/*
 * Loads batch job parameters through FwBatchParameterControlCollection, whose records carry a job
 * id and a single tilde-delimited parameter string. The global as-of date comes from the record of
 * a fixed global job. A job's own as-of date comes from the first field of its string and falls
 * back to the global one. Both dates are cached in instance fields after the first lookup, so
 * findParameters, findParameter and the three-argument findParameters all reuse them. The list
 * variants return the as-of date followed by the non-empty fields, while the three-argument form
 * packs the dates and functional fields into an FwBatchParameter.
 */
package gov.lanvotro.nextgen.common.controller;

import gov.lanvotro.nextgen.framework.batch.cargo.custom.FwBatchParameter;
import gov.lanvotro.nextgen.framework.batch.util.FwDataFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchParameterControlCargo;
import gov.lanvotro.nextgen.framework.collection.custom.FwBatchParameterControlCollection;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.RecordNotExistsException;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

public class AlBatchParameterController {

    /**
     * Set by findAsOfDate and never reset, so once filled it is returned for every later job id
     * passed to this instance.
     */
    String gAsOfDate = null;
    /**
     * Cached global as-of date; it is filled only on a successful lookup, so a failed lookup is
     * retried on the next call.
     */
    String gGlobalAsOfDate = null;


    /**
     * The global date is fetched first, outside any try, so its GenericBatchException reaches the
     * caller unchanged and a missing global record stops the job lookup. The job's own record is
     * then queried, and its first field overrides the global date only when that field is not
     * empty.
     */
    String findAsOfDate(Connection aConn, String aJobId) throws GenericBatchException {
        // Reused by findParameters,findParameter and findParameters(aConn,aJobId, OverLoad)
        if (gAsOfDate != null) return gAsOfDate;
        String asOfDate = null;
        String str1Token = null;
        FwBatchParameterControlCargo[] retCargos = null;
        //search parameters
        FwBatchParameterControlCargo params[] =
            { new FwBatchParameterControlCargo() };

        FwBatchParameterControlCollection fwbparmCollection = null;
         // Get as of date 
        asOfDate=findGlobalAsOfDate(aConn);
        try {
            // Create the parameter collection
            if (fwbparmCollection == null) {
                fwbparmCollection =
                        new FwBatchParameterControlCollection(aConn);
                fwbparmCollection.setEJBSupported(false);
            }

            params[0].setJobId(aJobId);
            params[0].setParmEffectiveDt(FwDataFormatter.now());
            params[0].setParmExpirationDt(FwDataFormatter.now());
            //Search for records
            retCargos =
                    (FwBatchParameterControlCargo[])fwbparmCollection.select("findBySurrogateKey",
                                                                     params);

        } catch (Exception e) {
            // Query failures are rewrapped as RecordNotExistsException with the cause's text
            // appended to the message.
            throw new RecordNotExistsException("Error while getting asOfDate from FW_PARAMETER_FILE_CONTROL"+e);

        }
        // StringTokenizer approach to find asofdate
        try {
            // With no job record, the global date fetched above is kept and then cached as this
            // job's date.
            if (retCargos == null || retCargos.length == 0) {
                // no job record: keep the global as of date
            } else  {
                //get the first token
                StringTokenizer stk =  new StringTokenizer(retCargos[0].getParameters(),"~",true);
                if (stk.hasMoreTokens()) {
                        str1Token = stk.nextToken();
                       // check if it is not equal to "~"
                       if (!str1Token.equals("~"))
                       {
                           // Only the text before the first n, and then before the first c, is
                           // kept: a first field "AcB" yields "A", while a field with neither
                           // letter is used whole.
                           StringTokenizer stk2 = new StringTokenizer(str1Token,"n");
                           StringTokenizer stk3 = new StringTokenizer(stk2.nextToken(),"c");
                           asOfDate = stk3.nextToken();
                          }

                } // end if stk.hasMoreTokens

        } //end else
        }
        catch (Exception ex) {
            // Any parsing error, including a null parameter string reaching the tokenizer, becomes
            // RecordNotExistsException.
            throw new RecordNotExistsException("Record does not exist"+ex);
    }// end catch
    gAsOfDate = asOfDate;
    return gAsOfDate;

} //end of findAsOfDate

    String findGlobalAsOfDate(Connection aConn) throws GenericBatchException {
        // Memoised like findAsOfDate, but here a missing record is an error rather than a
        // fallback.
        if (gGlobalAsOfDate != null) return gGlobalAsOfDate;
        String asOfDate = null;
        FwBatchParameterControlCargo[] retCargos = null;
        //search parameters
        FwBatchParameterControlCargo params[] =
            { new FwBatchParameterControlCargo() };

        FwBatchParameterControlCollection fwbparmCollection = null;
         // Get as of date for Global Parameters
        try {
            // Create the parameter collection
            if (fwbparmCollection == null) {
                fwbparmCollection =
                        new FwBatchParameterControlCollection(aConn);
                fwbparmCollection.setEJBSupported(false);
            }

            // The global date is read from the record of this fixed job id rather than from the
            // caller's job.
            params[0].setJobId("FW-GLOBL-DLY");
            params[0].setParmEffectiveDt(FwDataFormatter.now());
            params[0].setParmExpirationDt(FwDataFormatter.now());
            //Search for records
            retCargos =
                    (FwBatchParameterControlCargo[])fwbparmCollection.select("findBySurrogateKey",
                                                                     params);

        } catch (Exception e) {
            throw new RecordNotExistsException("Error while getting Global Date from FW_PARAMETER_FILE_CONTROL"+e);

        }
        try {
            if (retCargos == null || retCargos.length == 0) {
                // Thrown inside the try, so the catch below rewraps it and callers see a
                // GenericBatchException rather than a RecordNotExistsException.
                throw new RecordNotExistsException("Record does not exist- Didn't find Global asOfDate");  
            } else  {
                // the whole parameter string is the global as of date
                asOfDate= retCargos[0].getParameters();
                
            }// end else
        }
        catch (Exception ex) {
            throw new GenericBatchException("Error in finding global as of date: " + ex);
    }// end catch
    gGlobalAsOfDate = asOfDate;
    return gGlobalAsOfDate;

} //end of findGlobalAsOfDate
    
    
    /**
     * Returns a list whose first element is the job's as-of date, followed by every non-empty
     * field of the job's parameter string in order, including the first field the date may have
     * come from. Example: as-of date "D" and string "A~P1~~P3" give the tokens A, ~, P1, ~, ~, P3
     * and the result [D, A, P1, P3]. Empty fields vanish, so later fields shift left. With no job
     * record the result is just [D].
     */
    List  findParameters(Connection aConn, String aJobId) throws GenericBatchException {
        Vector parms = new Vector();
        String tempAsOfDate = null;
        Vector tempVector= new Vector();
        FwBatchParameterControlCargo[] retCargos = null;
        //search parameters
        FwBatchParameterControlCargo params[] =
            { new FwBatchParameterControlCargo() };

        FwBatchParameterControlCollection fwbparmCollection = null;
        //Get AsOfDate
        try {
            // Any failure from the as-of date lookup, including the RecordNotExistsException it
            // throws, is rewrapped as GenericBatchException.
            tempAsOfDate=findAsOfDate(aConn,aJobId);
            tempVector.addElement(tempAsOfDate);
        }
        catch (Exception ex) {
            throw new GenericBatchException("Error in getting AsOfDate: " + ex);            
        }
        try {
            // Create the parameter collection
            if (fwbparmCollection == null) {
                fwbparmCollection =
                        new FwBatchParameterControlCollection(aConn);
                fwbparmCollection.setEJBSupported(false);
            }
            
            params[0].setJobId(aJobId);
            params[0].setParmEffectiveDt(FwDataFormatter.now());
            params[0].setParmExpirationDt(FwDataFormatter.now());
            //Search for records
            retCargos =
                    (FwBatchParameterControlCargo[])fwbparmCollection.select("findBySurrogateKey",
                                                                     params);
            
           
            String str = null;
            StringTokenizer stk = null;
            if (retCargos == null || retCargos.length == 0) {
                // no record: only the as of date is returned
            } else {
                // Trimming removes outer whitespace before splitting, so " P1~P2 " yields P1 and
                // P2 without padding.
                str = retCargos[0].getParameters().trim();
                stk = new StringTokenizer(str, "~", true);

                while (stk.hasMoreTokens()) {
                    tempVector.addElement(stk.nextToken());
                }

                // Replace by the asofdate in case `~` is the first element'
                if (tempVector.elementAt(0).equals("~")) {
                    tempVector.setElementAt(tempAsOfDate, 0);
                }

            }
            /*
            Iterate over the vector object in order to remove the delimiter
             (~) out of the parameters vector (parms).
             */
            int tempSize = tempVector.size();
            // Copies every element that is not a lone tilde and keeps their order, so the as-of
            // date stays at index 0 of the result.
            for (int i = 0; i < tempSize; i++) {
                if (!tempVector.elementAt(i).equals("~")) {
                    parms.addElement(tempVector.elementAt(i));
                }
            }
            
        } catch (Exception e) {
            throw new GenericBatchException("Error in getting Parameters in: "+e );
        }
        return parms;
    }


    /**
     * Same lookup and filtering as the two-argument findParameters, differing only in returning an
     * ArrayList instead of a Vector, so a change to one usually belongs in both.
     */
    List  findParameter(Connection aConn, String aJobId) throws GenericBatchException {
        ArrayList parms = new ArrayList();
        String tempAsOfDate = null;
        Vector tempVector= new Vector();
        FwBatchParameterControlCargo[] retCargos = null;
        //search parameters
        FwBatchParameterControlCargo params[] =
            { new FwBatchParameterControlCargo() };

        FwBatchParameterControlCollection fwbparmCollection = null;
        //Get AsOfDate
        try {
            tempAsOfDate=findAsOfDate(aConn,aJobId);
            tempVector.addElement(tempAsOfDate);
        }
        catch (Exception ex) {
            throw new GenericBatchException("Error in getting AsOfDate: " + ex);            
        }
        try {
            // Create the parameter collection
            if (fwbparmCollection == null) {
                fwbparmCollection =
                        new FwBatchParameterControlCollection(aConn);
                fwbparmCollection.setEJBSupported(false);
            }
            
            params[0].setJobId(aJobId);
            params[0].setParmEffectiveDt(FwDataFormatter.now());
            params[0].setParmExpirationDt(FwDataFormatter.now());
            //Search for records
            retCargos =
                    (FwBatchParameterControlCargo[])fwbparmCollection.select("findBySurrogateKey",
                                                                     params);
            
           String str = null;
        StringTokenizer stk = null;
        if (retCargos == null || retCargos.length == 0) {
            // no record: only the as of date is returned
        } else {
            // A null parameter string fails at trim and surfaces as a GenericBatchException from
            // the catch below.
            str = retCargos[0].getParameters().trim();
            stk = new StringTokenizer(str, "~", true);

            while (stk.hasMoreTokens()) {
                tempVector.addElement(stk.nextToken());
            }

            // Replace by the asofdate in case `~` is the first element'
            if (tempVector.elementAt(0).equals("~")) {
                tempVector.setElementAt(tempAsOfDate, 0);
            }

        }
        
        /*
            Iterate over the vector object in order to remove the delimiter
            (~) out of the parameters vector (parms).
             */
        int tempVectorSize = tempVector.size();
        for (int i = 0; i < tempVectorSize; i++) {
            if (!tempVector.elementAt(i).equals("~")) {
                parms.add(tempVector.elementAt(i));
            }
        }
            
        } catch (Exception e) {
            throw new GenericBatchException("Error in getting Parameters in: "+e );
        }
        return parms;
    }

    /**
     * The OverLoad argument is never read; it only selects this overload. The dates are set first,
     * then the functional parameters, which leave out the first field because that field is the
     * as-of date slot.
     */
    public FwBatchParameter findParameters(Connection aConn, String aJobId,
                                  String OverLoad) throws GenericBatchException {
       
        FwBatchParameter bParms = new FwBatchParameter() ;
        Vector tempVector = new Vector();
        Vector parmVector = new Vector(); // default functional parms
        ArrayList tempArray = new ArrayList();
        ArrayList parmArray = new ArrayList();
        FwBatchParameterControlCargo[] retCargos = null;
        FwBatchParameterControlCargo params[] =
            { new FwBatchParameterControlCargo() };
       
        FwBatchParameterControlCollection fwbparmCollection = null;
        // Get as of date 
        try {
            bParms.setGlobalAsOfDate(findGlobalAsOfDate(aConn));
            // The global date is looked up before the job date; a failure in either is rewrapped
            // with the message prefix below.
            bParms.setAsOfDate(findAsOfDate(aConn,aJobId)) ;
            
        }
        catch (Exception ex) {
            throw new GenericBatchException("Error in finding As of Date: "+ex);
        }
        
        try {
            
            // Create the parameter collection
            if (fwbparmCollection == null) {
                fwbparmCollection =
                        new FwBatchParameterControlCollection(aConn);
                fwbparmCollection.setEJBSupported(false);
            }

            params[0].setJobId(aJobId);
            params[0].setParmEffectiveDt(FwDataFormatter.now());
            params[0].setParmExpirationDt(FwDataFormatter.now());
            //Search for records
            retCargos =
                    (FwBatchParameterControlCargo[])fwbparmCollection.select("findBySurrogateKey",
                                                                         params);

            String str = null;
            StringTokenizer stk = null;
            // With no job record the functional parameter setters are not called, so the
            // FwBatchParameter keeps whatever values it was built with.
            if (retCargos == null || retCargos.length == 0) {
                // no record: no functional parameters are set
            } else {
                str = retCargos[0].getParameters().trim();
                stk = new StringTokenizer(str, "~", true);
                String token = null;
                // iterater through the string record
                while (stk.hasMoreTokens()) {
                    token = stk.nextToken();
                    tempVector.addElement(token);
                    tempArray.add(token);
    }
                /*
            Iterate over the vector object in order to remove the delimiter
            (~) from the functional parameters vector (parms).
             */
            int tempVectorSize = tempVector.size();
            // Starting at 1 skips the first field whether it holds a date or is an empty-field
            // tilde: "A~P1~~P3" and "~P1~P3" both give [P1, P3].
            for (int i = 1; i < tempVectorSize; i++) {
                if (!tempVector.elementAt(i).equals("~")) {
                    parmVector.addElement(tempVector.elementAt(i));
                    
                }
                if (!tempArray.get(i).equals("~")) {
                    parmArray.add(tempArray.get(i));
                }
            }
            // The same fields are exposed twice, once as a Vector and once as an ArrayList, built
            // in step from identical token lists.
            bParms.setFunctionalParameter(parmVector);
            bParms.setFunctionalParameters(parmArray);
            }


        } catch (Exception e) {
            throw new GenericBatchException("Error in finding Parameters: "+e);
        }
         return bParms;
    }
}
