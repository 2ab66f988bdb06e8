/*
 * Manages location records as a process-wide singleton: it adds, updates, end-dates and looks up
 * rows through named selects on SeLocationsCollection, and reports rule breaks as
 * GenericValidationException codes. Both add paths reject a name that a findByLocName lookup
 * already finds. The map-driven updateLocation either rewrites a location's fields or, when a past
 * or current end date is supplied, passes the loaded row to removeLocation. removeLocation first
 * uses getAllRowsofLocation and checkDateValidity to check that users whose default location this
 * is still have a period inside the location's period. The lookup methods fill or build
 * collections and raise code 103 when a select returns nothing.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.SeLocationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.SeUserCargo;
import gov.lanvotro.nextgen.common.collection.custom.SeLocationsCollection;
import gov.lanvotro.nextgen.common.collection.custom.SeUserCollection;
import gov.lanvotro.nextgen.framework.business.bo.ILocation;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IEntitiesValueObject;
import gov.lanvotro.nextgen.framework.collection.custom.AbstractCollection;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.LogLevel;
import gov.lanvotro.nextgen.framework.util.Logger;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class SeLocationBO implements ILocation
{
    /**
     * Lazily created single instance shared by every caller of getInstance; the class holds no
     * other state, so each method works only on its arguments and fresh collections.
     */
    private static ILocation locationBO=null;
    private SeLocationBO()
    {
    }
    /**
     * Synchronized so that two threads calling before the first creation both get the same
     * instance instead of racing to build two.
     */
    public static synchronized ILocation getInstance()
    {
        if(locationBO==null)
            locationBO=new SeLocationBO();
        return locationBO;
    }

    /**
     * locationId must be a Long, and locationName, regionCd and createUserId must be present,
     * since they are unboxed or converted with toString; effectiveEndDate may be absent or null,
     * which leaves the end open. The createUserId value is stored as the update user id.
     */
    public void addLocation(Map attributes) throws Exception
    {
        SeLocationsCargo seLocCargo=new SeLocationsCargo();
        SeLocationsCollection seLocColl= new SeLocationsCollection();
        Timestamp effEndDate=null;   
        Debug.println("Inside SeLocationsBO-addLocation");
        long locId=((Long) attributes.get("locationId")).longValue();
        String locName = attributes.get("locationName").toString();
        String regionCd = attributes.get("regionCd").toString();
        String userId = attributes.get("createUserId").toString();
        Timestamp effBeginDate=(Timestamp)attributes.get("effectiveBeginDate");
        if(attributes.get("effectiveEndDate")!= null)
        {        
            effEndDate=(Timestamp)attributes.get("effectiveEndDate");
        }
        seLocCargo.setLocId(locId);
        seLocCargo.setLocName(locName);
        seLocCargo.setRegionCd(regionCd);
        seLocCargo.setLocTypeCd('I');
        seLocCargo.setUpdateUserId(userId);
        seLocCargo.setEffBeginDt(effBeginDate);
        seLocCargo.setEffEndDt(effEndDate);
        seLocCargo.setVoidSw('N');
        seLocColl.setCargo(seLocCargo);
        // The cargo just filled is also the search criteria for findByLocName; any returned row
        // means the name is taken, and the insert is refused with code 54012.
        SeLocationsCargo[] seLocCargoArr=(SeLocationsCargo[])seLocColl.select("findByLocName");
        Debug.println("seLocCargoArr.length " + seLocCargoArr.length);
        if(seLocCargoArr.length > 0 )
        {
            ArrayList errorList = new ArrayList();
            ArrayList places = new ArrayList();
            errorList.add("54012");
            throw new GenericValidationException(errorList,places);
        }       
        // Reached only when no row shares the name; the collection is passed to its own insert, so
        // the cargo set above is what gets stored.
        seLocColl.insert(seLocColl);        
    
       Debug.println("End of SeLocationsBO-SeLocationsBO");
    }

    /**
     * Only locationId and updateUserId are required. A present, non-null effectiveEndDate that is
     * not after now turns the call into an end-dating through removeLocation; otherwise name,
     * region and any supplied dates are written to the first row found by id.
     */
    public void updateLocation(Map attributes) throws GenericValidationException, Exception {
        boolean endDateFlag=false;
        // display attributes are optional
        boolean containsBeginDateChange = attributes.containsKey("effectiveBeginDate");
        boolean containsEndDateChange = attributes.containsKey("effectiveEndDate");
        SeLocationsCargo seLocCargo=new SeLocationsCargo();
        SeLocationsCollection seLocColl= new SeLocationsCollection();
        IEntitiesValueObject [] seLocCargoArr =null;
        Timestamp effEndDate=null; 
        
            try{
                Debug.println("Inside SeLocationsBO-updateLocation");
                
                long locId = (Long)attributes.get("locationId");
                seLocCargo.setLocId(locId);
                
                
                seLocColl.setCargo(seLocCargo);
                seLocCargoArr=(IEntitiesValueObject[])seLocColl.select("findByLocId");
                if(seLocCargoArr.length > 0 && seLocCargoArr != null)
                {
                    // Current time from the framework calendar; an end date equal to it passes,
                    // because only compareTo > 0 is rejected below.
                    Timestamp currentDate = new Timestamp((FwCalendar.getInstance().getDate()).getTimeInMillis());
                    Timestamp effBeginDate=null;
                    if(containsBeginDateChange)
                    {
                        effBeginDate=(Timestamp)attributes.get("effectiveBeginDate");    
                    }
                    if(containsEndDateChange)
                    {
                        if(attributes.get("effectiveEndDate")!= null)
                        {        
                            effEndDate=(Timestamp)attributes.get("effectiveEndDate");
                            // An end date after now, such as tomorrow, is refused with code 54016,
                            // so end-dating is only allowed for now or earlier.
                            if (effEndDate.compareTo(currentDate) > 0)
                            {
                                ArrayList errorList = new ArrayList();
                                ArrayList places = new ArrayList();
                                errorList.add("54016");
                                Debug.println("SeLocationsBO-updateLocation - Throwing Validation Exception: 54016");
                                throw new GenericValidationException(errorList,places);                                
                            }
                            else
                            {
                                endDateFlag=true;
                            }
                            
                        }
                    }                    
                        
                    // updateUserId must be present, since toString is called on it.
                    String userId = attributes.get("updateUserId").toString();                    
                    try{
                    if(endDateFlag)
                    {
                        ((SeLocationsCargo) seLocCargoArr[0]).setEffEndDt(effEndDate);        
                        ((SeLocationsCargo) seLocCargoArr[0]).setUpdateUserId(userId);                
                        // End-dating goes through removeLocation so the default-location check on
                        // users runs before the row is written; name and region from the map are
                        // ignored on this path.
                        removeLocation((SeLocationsCargo) seLocCargoArr[0]);  
                    }
                    else
                    {
                        
                        // Name and region are taken from the map when present and set to null on
                        // the row when absent.
                        String locName=null;
                        String regionCd=null;
                        
                        if( attributes != null && attributes.get("locationName") != null)
                            locName = attributes.get("locationName").toString();
                        if( attributes != null && attributes.get("regionCd") != null)
                            regionCd = attributes.get("regionCd").toString();
                        
                        ((SeLocationsCargo) seLocCargoArr[0]).setLocName(locName);
                        ((SeLocationsCargo) seLocCargoArr[0]).setRegionCd(regionCd);
                        if(containsBeginDateChange)
                        {                    
                            ((SeLocationsCargo) seLocCargoArr[0]).setEffBeginDt(effBeginDate);
                        }
                        if(containsEndDateChange)
                        {                    
                            ((SeLocationsCargo) seLocCargoArr[0]).setEffEndDt(effEndDate);
                        }        
                        ((SeLocationsCargo) seLocCargoArr[0]).setUpdateUserId(userId);                  
                        // The collection still holds the id search cargo, so it is cleared and
                        // given the modified row before update.
                        seLocColl.clear();
                        seLocColl.setCargo(((SeLocationsCargo) seLocCargoArr[0]));
                        seLocColl.update(seLocColl);
                    }
                    
                    }
                    catch(GenericValidationException ve)
                    {
                        // Validation failures from the update or from removeLocation are filtered:
                        // if every non-null code is 30011 or 30004, the error is logged as a
                        // warning and the call returns normally. For example, codes [30004] are
                        // swallowed, while [30004, 54009] are rethrown because of 54009.
                        List expArr=ve.getExceptionCode();      
                        int expArrSize=expArr.size(); 
                        boolean otherExp=false;
                        for(int i=0;i<expArrSize;i++)
                        {
                            String expCode=(String)expArr.get(i);
                            if(expCode!=null)
                            {
                                if( !"30011".equalsIgnoreCase(expCode)
                                        && !"30004".equalsIgnoreCase(expCode)  )
                                    {
                                otherExp=true;
                                break;
                                    }
                            }
                        }
                        if(otherExp)
                        {   
                            throw ve; 
                        }
                        else
                        {
                        Logger.getInstance().Log(LogLevel.WARNING,"Location was tried to be update from MO without data change and end or begin date changed ,But MO updation should be successfull", ve);    
                        }
                    }
                }
                else
                {
                    // No row exists for locationId, so code 54008 is raised.
                    ArrayList errorList = new ArrayList();
                    ArrayList places = new ArrayList();
                    errorList.add("54008");
                    Debug.println("SeLocationsBO-updateLocation - Throwing Validation Exception: 54008");
                    throw new GenericValidationException(errorList,places);                    
                }
               Debug.println("End of SeLocationsBO-updateLocation");
              }   
               catch(Exception e)
            {
                // Every exception, including the validation ones thrown above, is logged and
                // rethrown unchanged.
                Debug.println("Exception in SeLocationsBO-updateLocation",e);                
                throw e;
            }

       
    }

    /**
     * Writes the supplied cargo, which already carries the new end date. The location period runs
     * from the begin date of the first row returned by getAllRowsofLocation to the cargo's end
     * date. If any user has this location as default, at least one such user's period must lie
     * inside that range or code 54009 is thrown; with no such users the update goes ahead.
     */
    public void removeLocation(IEntitiesValueObject aCargo) throws GenericValidationException, Exception{
        SeLocationsCollection seLocColl= new SeLocationsCollection();
        SeUserCargo seUserCargo = new SeUserCargo();
        SeUserCollection seUserColl = new SeUserCollection();
        try{
            Debug.println("Inside SeLocationsBO-removeLocation");
            
            Timestamp locStartDt;
            
            long locId=((SeLocationsCargo)aCargo).getLocId();
            
            // The id is passed as a string because getAllRowsofLocation feeds it to a
            // parameterised select.
            SeLocationsCargo [] allLocCargos = getAllRowsofLocation(new Long(locId).toString());            
            Timestamp firstLocStartDt = allLocCargos[0].getEffBeginDt();
            SeLocationsCargo  delLocCargo = (SeLocationsCargo)aCargo;
            
            seUserCargo.setDefaultLocId(((SeLocationsCargo)aCargo).getLocId());
            seUserColl.setCargo(seUserCargo);
                  
            // Users are matched by default location without a date filter; their dates are tested
            // in the loop below.
            SeUserCargo[] seUserCargoArr = (SeUserCargo[])seUserColl.select("findByLocationIdNoEffectiveDates");
            
            
            locStartDt = firstLocStartDt;
            Timestamp locEndDt = delLocCargo.getEffEndDt();
            //Compare All user Start and location StartDt with the Validity Dates of LocationID
            
            if(seUserCargoArr.length > 0 )
            {
               int userCargoCnt = seUserCargoArr.length;
               boolean defLocValid = false;
               SeUserCargo usrCar = null;
                
               // Stops at the first user whose period fits. For a location covering days 10 to 50,
               // a user at 5 to 20 fails on start and a user from 15 with no end fails on end; a
               // user at 20 to 40 fits and ends the loop.
               for(int i = 0; i < userCargoCnt; i++)
               {
                    usrCar = seUserCargoArr[i];
                    Timestamp usrStDt = usrCar.getEffBeginDt();
                    Timestamp usrEndDt = usrCar.getEffEndDt();
                    defLocValid = checkDateValidity(locStartDt,locEndDt,usrStDt,usrEndDt);
                
                    if(defLocValid == true)
                        break;                
                }
                if(defLocValid == false)
                {                     
                     ArrayList errorList = new ArrayList();
                     ArrayList places = new ArrayList();
                     errorList.add("54009");
                     Debug.println("SeLocationsBO-removeLocation - Throwing Validation Exception: 54009");
                     throw new GenericValidationException(errorList,places);
                }

            }
            // A fresh collection holding only the modified cargo is passed to update, so the row
            // is changed rather than removed.
            seLocColl = new SeLocationsCollection();
            seLocColl.setCargo(delLocCargo);
            seLocColl.update(seLocColl);       
            
            Debug.println("\n Location Deleted");
        }
         catch(Exception e)
            {
                Debug.println("Exception in SeLocationsBO-removeLocation",e);
                
                throw e;
            }
    
    }
    /**
     * True when the val period lies inside the head period: valStDt not before headStDt and
     * valEndDt not after headEndDt, with a null end meaning open. An open val end under a closed
     * head end gives endDtValid 1 and false; a closed val end under an open head end gives 0 and
     * true. The == -1 and == 1 tests rely on Timestamp.compareTo returning -1, 0 or 1. Both start
     * dates must be non-null.
     */
    private boolean checkDateValidity(Timestamp headStDt,Timestamp headEndDt,Timestamp valStDt,Timestamp valEndDt)
    {
        boolean retVal = true;
        int stDtValid = valStDt.compareTo(headStDt);
        int endDtValid = 0;
        if(valEndDt != null && headEndDt == null)
        {
            endDtValid = 0;
            
        }
        if(valEndDt == null && headEndDt != null)
        {
            endDtValid = 1;
        }
        if((valEndDt != null && headEndDt != null))
        {
            endDtValid = valEndDt.compareTo(headEndDt);
        }        
        
        if (stDtValid==-1 || endDtValid==1)
        {
            retVal = false;
        }                
        
        Debug.println("SeLocationsBO-checkDateValidity - Return Value: "+retVal);
        return retVal;
    }
    
    /**
     * Runs findByLocNameType on the caller's collection, whose cargo supplies the criteria, and
     * stores the rows back into it; the result comes back through the argument. An empty result
     * raises code 103 after the empty results are set.
     */
    public void getLocations(AbstractCollection aCollection) throws Exception
       {
           try{
                Debug.println("Inside SeLocationsBO-getLocations");
                SeLocationsCargo[] seLocCargoArray=(SeLocationsCargo[])aCollection.select("findByLocNameType");
                ((SeLocationsCollection)aCollection).setResults(seLocCargoArray);
                if(((SeLocationsCollection)aCollection).getResultsSize()==0)
                {
                    ArrayList errorList = new ArrayList();
                    ArrayList places = new ArrayList();
                    errorList.add("103");
                    throw new GenericValidationException(errorList,places);                
                }
                Debug.println("End of SeLocationsBO-getLocations");
            }
            catch(Exception e)
            {
                Debug.println("Exception in SeLocationsBO-getLocations",e);
                throw e;
            }
       }
    
    /**
     * The argument must be a SeLocationsCollection. Only the first row of the id lookup is
     * returned; no rows gives code 103.
     */
    public IEntitiesValueObject fetchLocation(AbstractCollection aCollection) throws Exception
   {
       try{
            Debug.println("Inside SeLocationsBO-fetchLocation");
            IEntitiesValueObject[] seLocCargoArray=(IEntitiesValueObject[])((SeLocationsCollection)aCollection).select("findByLocId");
            if(seLocCargoArray.length <= 0)
            {
                ArrayList errorList = new ArrayList();
                ArrayList places = new ArrayList();
                errorList.add("103");
                throw new GenericValidationException(errorList,places);                
            }
            Debug.println("End of SeLocationsBO-fetchLocation");
            return seLocCargoArray[0];
        }
        catch(Exception e)
        {
            Debug.println("Exception in SeLocationsBO-fetchLocation",e);
            throw e;
        }
   }

    /**
     * Returns every row for the id, wrapped in a new collection rather than the one passed in; no
     * rows gives code 103.
     */
    public Collection fetchLocations(AbstractCollection aCollection) throws Exception
    {
        try{
            Debug.println("Inside SeLocationsBO-fetchLocation");
            SeLocationsCargo[] seLocCargoArray=(SeLocationsCargo[])((SeLocationsCollection)aCollection).select("findByLocIdAllRows");
            if(seLocCargoArray.length <= 0)
            {
                ArrayList errorList = new ArrayList();
                ArrayList places = new ArrayList();
                errorList.add("103");
                throw new GenericValidationException(errorList,places);                
            }
            SeLocationsCollection seLocColl=new SeLocationsCollection();
            seLocColl.setResults(seLocCargoArray);  
            Debug.println("End of SeLocationsBO-fetchLocation");
            return seLocColl;
        }
        catch(Exception e)
        {
            Debug.println("Exception in SeLocationsBO-fetchLocation",e);
            throw e;
        }
    }
    
   
    /**
     * The name check uses the caller's cargo, stamped with the current create date and void switch
     * 'N', while the insert uses the collection built from the clone taken on entry. A taken name
     * gives 54012 before anything is inserted.
     */
    public IEntitiesValueObject addLocation(IEntitiesValueObject aCargo) throws Exception
    {
        SeLocationsCollection addColl = new SeLocationsCollection();
        SeLocationsCargo addCargo= (SeLocationsCargo)((SeLocationsCargo)aCargo).clone();
        addColl.setCargo(addCargo);
        SeLocationsCollection seLocColl= new SeLocationsCollection();
        IEntitiesValueObject[] seLocVOArr =null;
        
        try{
               Debug.println("Inside SeLocationsBO-addLocation");
                ((SeLocationsCargo) aCargo).setCreateDt(new Timestamp((FwCalendar.getInstance().getDate()).getTimeInMillis()));                                        
                ((SeLocationsCargo) aCargo).setVoidSw('N');
                seLocColl.setCargo(((SeLocationsCargo) aCargo));
                SeLocationsCargo[] seLocCargoArr=(SeLocationsCargo[])seLocColl.select("findByLocName");
                Debug.println("seLocCargoArr.length " + seLocCargoArr.length);
                if(seLocCargoArr.length > 0 )
                {
                    ArrayList errorList = new ArrayList();
                    ArrayList places = new ArrayList();
                    errorList.add("54012");
                    throw new GenericValidationException(errorList,places);
                }       
                addColl.insert(addColl);        
                // The row is read again by id after the insert, and the first match is returned to
                // the caller.
                seLocVOArr = (IEntitiesValueObject [])addColl.select("findByLocId");
               Debug.println("End of SeLocationsBO-SeLocationsBO");
            }
            catch(Exception e)
            {
                Debug.println("Exception in SeLocationsBO-SeLocationsBO",e);
            throw e;
            }            
        
           return seLocVOArr[0];
       
    }
    
    /**
     * The name check runs only when the name differs from oldLocName, which must be non-null since
     * equals is called on it; keeping the same name skips the lookup, so a row cannot clash with
     * itself. A changed name that findByLocName already finds gives 54012. The updated row is read
     * again by id and returned.
     */
    public IEntitiesValueObject updateLocation(IEntitiesValueObject aCargo, String oldLocName) throws Exception
    {
        SeLocationsCollection updColl= new SeLocationsCollection();
        SeLocationsCargo updCargo= (SeLocationsCargo)((SeLocationsCargo)aCargo).clone();
        updColl.setCargo(updCargo);
        SeLocationsCollection seLocColl= new SeLocationsCollection();
        IEntitiesValueObject [] seLocCargoArr =null;
            try{
                Debug.println("Inside SeLocationsBO-updateLocation");
                
                seLocColl.setCargo((SeLocationsCargo)aCargo);
                
                String locName = ((SeLocationsCargo)aCargo).getLocName();
                if(!oldLocName.equals(locName))
                {
                    seLocCargoArr = (IEntitiesValueObject [])seLocColl.select("findByLocName");
                    if(seLocCargoArr.length >0)
                    {
                        ArrayList errorList = new ArrayList();
                        ArrayList places = new ArrayList();
                        errorList.add("54012");                    
                        throw new GenericValidationException(errorList,places);
                    }
                }
                updColl.update(updColl);
                seLocCargoArr = (IEntitiesValueObject [])updColl.select("findByLocId");
               Debug.println("End of SeLocationsBO-updateLocation");
              }   
               catch(Exception e)
            {
                Debug.println("Exception in SeLocationsBO-updateLocation",e);
                throw e;
            }

       return seLocCargoArr[0];
    }
    /**
     * @param locId
     * @return SeLocationsCargo[] - returns all location Cargos with same locId in the set
     * @throws Exception
     */
    public SeLocationsCargo [] getAllRowsofLocation(String locId) throws Exception
    {
        // Unlike the other lookups, the criteria come from a parameter array, not a cargo, so the
        // collection needs no cargo set.
        SeLocationsCollection locColl = new SeLocationsCollection();
        Object[] parms=new Object[1];
        parms[0]=locId;
        return (SeLocationsCargo[])locColl.select("findByLocIdAllRows",parms);
    }

}
