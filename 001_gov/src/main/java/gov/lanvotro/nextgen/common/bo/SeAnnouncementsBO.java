/*
 * Reads and writes announcements, the offices tied to each announcement, and release notes. Each
 * method fills a query cargo, hands it to a collection, and calls either a named finder such as
 * findByPrimaryKey or an insert, update or delete. The announcement lookups for the current user
 * filter rows by frequency code against either each row's update date or the framework's current
 * date, stop after the eighth counted match, and compact the array. The rows field, set through
 * setMaxRows, is shared state that is passed as the select size of the office and announcement
 * queries, so it must be set before those calls. Database failures are wrapped in
 * GenericRunTimeException or rethrown, except in updateAnnouncements, which logs them and swallows
 * them.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.SeAnnouncementsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.SeAnnouncementsOfficeCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.SeAnnouncementsCollection;
import gov.lanvotro.nextgen.common.collection.custom.SeAnnouncementsOfficeCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.FwSecurityUtil;
import gov.lanvotro.nextgen.framework.business.entities.FwReleaseNotesCargo;
import gov.lanvotro.nextgen.framework.business.entities.FwReleaseNotesCollection;
import gov.lanvotro.nextgen.framework.business.entities.FwReleaseNotesPrimaryKey;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class SeAnnouncementsBO {
    /**
     * Select size handed to the collections in getMyAnnouncements and in both frequency methods;
     * it stays 0 until setMaxRows is called.
     */
    private int rows = 0;
    private static org.apache.log4j.Logger logger = org.apache.log4j.Logger.getLogger("SeAnnouncementsBO");

    /**
     * Inserts when the cargo's announceId is 0 and otherwise updates. Any exception is logged
     * through Debug and not rethrown, and newAnnounceId is assigned only after insert or update
     * returns, so any failure returns 0, even for an existing id.
     */
    public long updateAnnouncements(SeAnnouncementsCargo seAnnCargo)throws Exception{
        SeAnnouncementsCollection seAnnColl = null;
        long newAnnounceId = 0;
        try{
            seAnnColl = new SeAnnouncementsCollection();
            seAnnColl.setCargo(seAnnCargo);
            if(seAnnCargo.getAnnounceId() == 0){
                 seAnnColl.insert();
                 // After insert the id is read from the collection's cargo, and the local
                 // reference is switched to that cargo.
                 seAnnCargo = seAnnColl.getCargo();
                 newAnnounceId = seAnnCargo.getAnnounceId();
            }else{
                 seAnnColl.update();
                 newAnnounceId = seAnnCargo.getAnnounceId();
            }
        }
        catch(Exception e){
              Debug.println("Exception in update announcements",e);
         }
        return newAnnounceId;
     }


     /**
      * A null collection is not an error: nothing is inserted and false is returned. Otherwise it
      * returns what insert reports, and any exception is logged at debug level and rethrown
      * wrapped in GenericRunTimeException with the original message and cause.
      */
     public boolean insertAnnouncementsOffice (SeAnnouncementsOfficeCollection seAnnOfficeColl)throws GenericRunTimeException{
           boolean success = false;
          try{
               if(seAnnOfficeColl != null)
                   success = seAnnOfficeColl.insert();
          }catch (Exception e){
              success = false;
              logger.debug("Inside SeAnnouncementBO class insertAnnouncementsOffice method",e);
               throw new GenericRunTimeException(e.getMessage(), e);
          }
          return success;
     }

     /**
      * Same contract as insertAnnouncementsOffice, applied to delete: false on null, the delete
      * result otherwise, and failures wrapped.
      */
     public boolean deleteAnnouncementsOffice(SeAnnouncementsOfficeCollection seAnnOfficeColl)throws GenericRunTimeException{
          boolean success = false;
          try{
               if(seAnnOfficeColl !=null )
               success = seAnnOfficeColl.delete();
           }
           catch (Exception e){
              logger.debug("Inside SeAnnouncementBO class deleteAnnouncementsOffice method",e);
              success = false;
            throw new GenericRunTimeException(e.getMessage(), e);
          }
          return success;
     }

     /**
      * Replaces an announcement's office rows. It loads the current rows for the cargo's
      * announceId, deletes them when there are any, and inserts the new collection only if that
      * step succeeded; with no stored rows the delete is skipped and counted as success. For
      * example, two stored rows and a delete returning false leave the rows in place, skip the
      * insert and return false. A null new collection returns false after the old rows are gone.
      */
     public boolean updateAnnouncementsOffice(SeAnnouncementsOfficeCollection seAnnOfficeNewColl,SeAnnouncementsCargo seAnnCargo)throws GenericRunTimeException{
          boolean success = false;
          SeAnnouncementsOfficeCollection seAnnOfficeColl = getAnnouncementsOffice(seAnnCargo.getAnnounceId());
          if(seAnnOfficeColl != null && !seAnnOfficeColl.isEmpty()){
              success = deleteAnnouncementsOffice(seAnnOfficeColl);
          }else
              success = true;
          if(success)
              success = insertAnnouncementsOffice(seAnnOfficeNewColl);
          return success;
     }

     public SeAnnouncementsOfficeCollection getAnnouncementsOffice(long announceId )throws GenericRunTimeException{
          SeAnnouncementsOfficeCollection resultColl = new SeAnnouncementsOfficeCollection();
          SeAnnouncementsOfficeCargo[] cargos;
          try{
               Object[] param = new Object[1];
               param[0] = announceId;
               // Passes announceId as the single positional parameter of findByAnnounceId; the
               // collection is returned even when no rows match.
               cargos = (SeAnnouncementsOfficeCargo[])resultColl.select("findByAnnounceId",param);
               resultColl.setResults(cargos);
           }
           catch (Exception e){
              logger.debug("Inside SeAnnouncementBO class deleteAnnouncementsOffice method",e);
                throw new GenericRunTimeException(e.getMessage(), e);
           }
          return resultColl;
     }
     /**
      * Uses the caller's cargo as the criteria for findByTypePriorDate and returns the rows found.
      */
     public SeAnnouncementsCollection getAnnouncements(SeAnnouncementsCargo seAnnCargo,User userInfo)throws GenericRunTimeException{
          SeAnnouncementsCollection resultColl = new SeAnnouncementsCollection();
          SeAnnouncementsCargo[] cargos;
                // Users who are not global security admins see only their own user type. The
                // caller's cargo is changed in place, overwriting any type code it held.
                if(!userInfo.isGlobalSecAdmin()){
                    seAnnCargo.setAnnounceTypeCd(userInfo.getUserTypeCd());
                }
          try{
              resultColl.setCargo(seAnnCargo);
              cargos = (SeAnnouncementsCargo[])resultColl.select("findByTypePriorDate");
              resultColl.setResults(cargos);
           }
          catch (Exception e){
              logger.debug("Inside SeAnnouncementBO class getAnnouncements method",e);
              throw new GenericRunTimeException(e.getMessage(), e);
           }
          return resultColl;
     }
     /**
      * Builds a cargo carrying only the id and runs findByPrimaryKey; the preallocated one-slot
      * array is replaced by the finder's result.
      */
     public SeAnnouncementsCollection getAnnouncementsByPrimaryKey(long lannounceId)throws GenericRunTimeException{
          SeAnnouncementsCollection resultColl = new SeAnnouncementsCollection();
          SeAnnouncementsCargo resultCargo = new SeAnnouncementsCargo();
          SeAnnouncementsCargo[] resultCargos = new SeAnnouncementsCargo[1];
      try{
          resultCargo.setAnnounceId(lannounceId);
          resultColl.setCargo(resultCargo);
          resultCargos = (SeAnnouncementsCargo[])resultColl.select("findByPrimaryKey");
          resultColl.setResults(resultCargos);
      }
      catch (Exception e){
          logger.debug("Inside SeAnnouncementBO class getAnnouncementsByPrimaryKey method",e);
          throw new GenericRunTimeException(e.getMessage(), e);
      }
      return resultColl;
     }

    /**
     * The getMy... methods read the rows field set here, so this must run first if a select size
     * other than 0 is wanted.
     */
    public void setMaxRows(int rows) throws Exception{
            this.rows = rows;
    }

    /**
     * Queries findByType with the user's type code and the shared select size. Rows are copied
     * into a second collection only when at least one came back, so a miss returns a fresh empty
     * collection rather than the query collection.
     */
    public SeAnnouncementsCollection getMyAnnouncements(User userInfo)throws GenericRunTimeException {
        SeAnnouncementsCollection announcementsColl = new SeAnnouncementsCollection();
        SeAnnouncementsCollection annColl = new SeAnnouncementsCollection();
        SeAnnouncementsCargo[] annCargoResult = null;
        try {

            SeAnnouncementsCargo announcementsCargo = new SeAnnouncementsCargo();
            announcementsCargo.setAnnounceTypeCd(userInfo.getUserTypeCd());
            announcementsColl.setCargo(announcementsCargo);
            announcementsColl.setSelectSize(rows);
            annCargoResult = (SeAnnouncementsCargo[])announcementsColl.select("findByType");
         if (annCargoResult != null && annCargoResult.length > 0)
            annColl.setResults(annCargoResult);

        } catch (Exception e) {
            logger.debug("Inside SeAnnouncementBO class getAnnouncementsByPrimaryKey method",e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return annColl;
    }
    /**
     * Converts through the millisecond value, so later Date.compareTo checks match only identical
     * instants, not merely the same day; a null timestamp throws NullPointerException.
     */
    public Date toDate(Timestamp timestamp){
        long milliseconds = timestamp.getTime();
        return new Date(milliseconds);
    }
    
    /**
     * Starts from the current time when currentDate is null, and keeps the time of day.
     * Calendar.add clamps to the end of a shorter month, so Jan 31 becomes Feb 28 or 29.
     */
    public static Timestamp getNextMonth(Timestamp currentDate) {
    	Calendar calendar = Calendar.getInstance();
    	Date date = calendar.getTime();
    	if(currentDate != null)
    		date.setTime(currentDate.getTime());
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, 1);
        return new Timestamp(calendar.getTimeInMillis());
    }
       
    /**
     * Looks up the logged-in office to get its office type, then queries announcements for that
     * office type and the user's type code. It keeps only the rows that are due on each row's own
     * update date, and both queries use the shared rows value as their select size.
     */
    public SeAnnouncementsCollection getMyAnnouncementsBasedOnFrequency(User userInfo)throws Exception {
    	SeAnnouncementsCollection announcementsColl = new SeAnnouncementsCollection();
		SeAnnouncementsCollection annColl = new SeAnnouncementsCollection();
		SeAnnouncementsCargo[] annCargoResult = null;

       Timestamp workingDate = null;
       Timestamp sysDate = null;

       int calculatedDays = 0;
	String tempMessage = null;
		try {

			MoOfficesCargo moofficescargo = new MoOfficesCargo();
			MoOfficesCargo[] moofficescargol = null;
			MoOfficesCollection moofficescollection = new MoOfficesCollection();
			moofficescargo.setOfficeNum(userInfo.getLoggedInOffice());
			moofficescollection.setCargo(moofficescargo);
			moofficescollection.setSelectSize(rows);
			moofficescargol = (MoOfficesCargo[]) moofficescollection
					.select("findByOfficeNum");

			SeAnnouncementsCargo announcementsCargo = new SeAnnouncementsCargo();
			// Reads the first office row, so findByOfficeNum must return at least one row or this
			// throws.
			announcementsCargo.setOfficeUnitTypeCd(moofficescargol[0].getOfficeTypeCd());
			announcementsCargo.setAnnounceTypeCd(userInfo.getUserTypeCd());
                        
             announcementsColl.setCargo(announcementsCargo);
			announcementsColl.setSelectSize(rows);
			annCargoResult = (SeAnnouncementsCargo[]) announcementsColl.select("findByTypeWithFrequency");

			int breakLoop = 0;

			for (int intCount = 0; intCount < annCargoResult.length; intCount++) {
				announcementsCargo = annCargoResult[intCount];
				// Decodes special characters, then strips anything shaped like an HTML tag to
				// build the display text; a null or empty decoded message leaves the display
				// message as it was.
				tempMessage = FwSecurityUtil.decodeSpecialCharacters(announcementsCargo.getMessage());
				if (tempMessage != null && tempMessage.length() != 0)
					announcementsCargo.setSsDisplayMessage(tempMessage.replaceAll("\\<[^>]*>",""));

				// The reference date here is the row's own update date, not today's date.
				sysDate = announcementsCargo.getUpdateDt();

				// "BW" and "WK" announcements are due on the start date and every 14 or 7 days after it,
				// "MN" announcements on each monthly anniversary of the start date, and
				// "OT" (one time) announcements only on the start date.
				// Announcements that are not due are set to null and removed after the loop.
				if ("BW".equals(announcementsCargo.getFrequencyTypeCd())) {
					if (toDate(sysDate).compareTo(
							toDate(announcementsCargo.getStartDt())) == 0) {
						breakLoop++;
					}else{
						// The count from ALSOPUtil.daysBetween is raised by one before the modulo
						// test. A returned 13 becomes 14 and the row is kept, while a returned 14
						// becomes 15 and the row is dropped.
						calculatedDays = ALSOPUtil.daysBetween(toDate(announcementsCargo.getStartDt()), toDate(sysDate));
						calculatedDays++;//count the start day as well
						if(calculatedDays%14 == 0){
							breakLoop++;
						}else{							
							annCargoResult[intCount] = null;
						}

					}
				}else if ("WK".equals(announcementsCargo.getFrequencyTypeCd())) {
					if (toDate(sysDate).compareTo(
							toDate(announcementsCargo.getStartDt())) == 0) {
						breakLoop++;
					}else{
						// Same test with a period of 7: a returned 6 becomes 7 and the row is
						// kept.
						calculatedDays = ALSOPUtil.daysBetween(toDate(announcementsCargo.getStartDt()), toDate(sysDate));
						calculatedDays++;//count the start day as well
						if(calculatedDays%7 == 0){
							breakLoop++;
						}else{							
							annCargoResult[intCount] = null;
						}

					}
				}else if ("MN".equals(announcementsCargo.getFrequencyTypeCd())) {
					// This for statement ends in a semicolon and has no body. It only advances
					// workingDate a month at a time until it is no longer before the update date,
					// and the if below runs once afterwards. With a start of Jan 10 and steps of
					// Feb 10 and Mar 10, an update date of Mar 10 stops on Mar 10 and keeps the
					// row, while Mar 12 stops past it and drops the row.
					for(workingDate = announcementsCargo.getStartDt(); toDate(workingDate).compareTo(toDate(sysDate)) < 0; workingDate = ALSOPUtil.addMonths(workingDate,1));
						if (toDate(workingDate).compareTo(toDate(sysDate)) == 0) {
							breakLoop++;
						}else{							
							annCargoResult[intCount] = null;
						}
					}else if ("OT".equals(announcementsCargo.getFrequencyTypeCd())) {
						if (toDate(sysDate).compareTo(
								toDate(announcementsCargo.getStartDt())) == 0) {
							breakLoop++;
						}else{							
							annCargoResult[intCount] = null;
						}
				}

				//Stop scanning once more than seven due announcements have been found.
				if(breakLoop > 7){
					// breakLoop counts only the rows kept under one of the four codes; rows with
					// any other code or a null code stay in the array without being counted. On
					// the eighth counted row every later slot is nulled before the break, so at
					// most eight counted rows survive.
					for (int rest = intCount + 1; rest < annCargoResult.length; rest++)
						annCargoResult[rest] = null;
					break;
				}
			}

			// After a break, entries beyond the break point are set to null as well.
			annCargoResult = deleteNullValuesFromArray(annCargoResult);

			// A null from the compaction means nothing survived, which leaves annColl as a fresh
			// empty collection.
			if (annCargoResult != null && annCargoResult.length > 0)
				annColl.setResults(annCargoResult);

		} catch (Exception e) {
			// Logs the exception and rethrows it unchanged, rather than wrapping it as the methods
			// above do.
			Debug.println(e);
			throw e;
		}
		return annColl;
	}

	/**
	 * Returns a new array holding the non-null entries in their original order, so [a, null, b]
	 * becomes [a, b]. It returns null rather than an empty array for a null input or one whose
	 * entries are all null.
	 */
	public SeAnnouncementsCargo[] deleteNullValuesFromArray(SeAnnouncementsCargo [] seAnnouncementsCargo){
		int clearCount = 0;
		if(seAnnouncementsCargo == null)
			return null;
		else{
			
			ArrayList arrList = new ArrayList();
			
			for(clearCount = 0; clearCount < seAnnouncementsCargo.length; clearCount++){
				if(seAnnouncementsCargo[clearCount] != null)
					arrList.add(seAnnouncementsCargo[clearCount]);
			}
			
			if(arrList.size() == 0)
				return null;
			else{
				SeAnnouncementsCargo [] arr2 = new SeAnnouncementsCargo[arrList.size()];
				for(clearCount = 0; clearCount < arrList.size() ;clearCount++){
					arr2[clearCount] = (SeAnnouncementsCargo)arrList.get(clearCount);
				}
			return  arr2;
		}
			
	}
	}
    
    /**
     * Looks the release up by primary key. When a row with a release number exists it is updated
     * and MSGCODE is "134"; otherwise a new row is inserted and MSGCODE is "133". In both cases
     * the notes are stored wrapped in double quotes, so notes abc are saved as "abc", and the map
     * also carries the collection under RELCOLL.
     */
    public Map updateReleaseNotes(FwReleaseNotesCargo cargo) throws Exception{
        FwReleaseNotesCollection resultColl = new FwReleaseNotesCollection();
        FwReleaseNotesCargo resultCargo = new FwReleaseNotesCargo();
        FwReleaseNotesCargo[] resultCargos = new FwReleaseNotesCargo[1];
        FwReleaseNotesPrimaryKey key = new FwReleaseNotesPrimaryKey();
        Object[] obj = new Object[1];
        HashMap results=new HashMap();
        key.setReleaseNum(cargo.getReleaseNum()); 
        obj[0]=key;
        try{
            resultCargos = (FwReleaseNotesCargo[])resultColl.select("findByPrimaryKey",obj);
            // An empty result, or a first row without a release number, counts as not found and
            // leads to an insert.
            if(resultCargos.length>0 && resultCargos[0].getReleaseNum()!=null)
            {
                results.put("MSGCODE", "134");
                resultCargos[0].setNotes("\"" +cargo.getNotes()+ "\"");
                resultCargos[0].setStartDt(cargo.getStartDt()); 
                resultCargos[0].setExpiryDt(cargo.getExpiryDt());
                resultColl.setCargo(resultCargos[0]);
                resultColl.update(resultColl); 
                
            }else
                {
                results.put("MSGCODE", "133");
                resultCargo.setReleaseNum(cargo.getReleaseNum());
                resultCargo.setNotes("\"" +cargo.getNotes()+ "\"");
                resultCargo.setStartDt(cargo.getStartDt()); 
                resultCargo.setExpiryDt(cargo.getExpiryDt());
                resultColl.setCargo(resultCargo); 
                resultColl.insert(resultColl); 
                }
            results.put("RELCOLL", resultColl);            
        }
       catch (Exception e){
            
            throw e;
        }
        
        return results;
    }
    
    /**
     * Collects the release number of every row from findAllReleases in the order returned; no rows
     * gives an empty list.
     */
    public List getReleaseNums()throws Exception{
        List list = new ArrayList();
        FwReleaseNotesCollection resultColl = new FwReleaseNotesCollection();
        FwReleaseNotesCargo[] resultCargos = null;
        try {
            resultCargos = (FwReleaseNotesCargo[])resultColl.select("findAllReleases");
            if(resultCargos.length>0)
            {
                for (int i=0;i<resultCargos.length;i++)
                {
                    list.add(resultCargos[i].getReleaseNum());   
                }
            }            
        }
       catch (Exception e){            
            throw e;
        }
        return list;
    }
    
    /**
     * Rows go into a separate collection only when some are found, so a miss returns an empty
     * collection rather than the query collection.
     */
    public FwReleaseNotesCollection getReleaseNotes(String relnum) throws Exception{
        FwReleaseNotesCollection results = new FwReleaseNotesCollection();
        FwReleaseNotesCollection resultColl = new FwReleaseNotesCollection();
        FwReleaseNotesCargo resultCargo = new FwReleaseNotesCargo();
        try {
             
            resultCargo.setReleaseNum(relnum);
            resultColl.setCargo(resultCargo);
            FwReleaseNotesCargo[] resultCargos = (FwReleaseNotesCargo[])resultColl.select("findByReleaseNumber");
            if(resultCargos != null && resultCargos.length > 0)
                results.setResults(resultCargos);
        }
      
       catch (Exception e){            
            throw e;
        }
        return results;
    }
    
    /**
     * Same lookup pattern as getAnnouncementsByPrimaryKey, applied to release notes, but failures
     * are rethrown as they are.
     */
    public FwReleaseNotesCollection getReleaseNotesByPrimaryKey(String relnum)throws Exception{
         FwReleaseNotesCollection resultColl = new FwReleaseNotesCollection();
         FwReleaseNotesCargo resultCargo = new FwReleaseNotesCargo();
         FwReleaseNotesCargo[] resultCargos = new FwReleaseNotesCargo[1];
        try{         
            resultCargo.setReleaseNum(relnum); 
            resultColl.setCargo(resultCargo);
            resultCargos = (FwReleaseNotesCargo[])resultColl.select("findByPrimaryKey");
            resultColl.setResults(resultCargos);
        }
        catch (Exception e){
           throw e;
        }
        return resultColl;
   }
    
     /**
      * Runs findByReleaseNotesForHelp with an empty cargo, so this method supplies no criteria to
      * the finder.
      */
     public FwReleaseNotesCollection findByReleaseNotesForHelp()throws Exception{
         FwReleaseNotesCollection resultColl = new FwReleaseNotesCollection();
         FwReleaseNotesCargo resultCargo = new FwReleaseNotesCargo();
         FwReleaseNotesCargo[] resultCargos = new FwReleaseNotesCargo[1];
        try{         
            resultColl.setCargo(resultCargo);
            resultCargos = (FwReleaseNotesCargo[])resultColl.select("findByReleaseNotesForHelp");
            resultColl.setResults(resultCargos);
        }
        catch (Exception e){
           throw e;
        }
        return resultColl;
   }
    
    /**
     * Same as findByReleaseNotesForHelp, with the release number as the only criterion.
     */
    public FwReleaseNotesCollection findByReleaseNotesDataForHelp(String relNum)throws Exception{
         FwReleaseNotesCollection resultColl = new FwReleaseNotesCollection();
         FwReleaseNotesCargo resultCargo = new FwReleaseNotesCargo();
         FwReleaseNotesCargo[] resultCargos = new FwReleaseNotesCargo[1];
        try{         
            resultCargo.setReleaseNum(relNum); 
            resultColl.setCargo(resultCargo);
            resultCargos = (FwReleaseNotesCargo[])resultColl.select("findByReleaseNotesDataForHelp");
            resultColl.setResults(resultCargos);
        }
        catch (Exception e){
           throw e;
        }
        return resultColl;
   }

    /**
     * Differs from getMyAnnouncementsBasedOnFrequency in three ways. The query takes only the
     * logged-in office as a positional parameter, the reference date is getFWDate rather than each
     * row's update date, and the day count is not raised by one, so a returned 14 keeps a BW row
     * and a returned 7 keeps a WK row.
     */
    public SeAnnouncementsCollection getMyAnnouncementsBasedOnFrequencyForHomePage(User userInfo)throws Exception {
    	SeAnnouncementsCollection announcementsColl = new SeAnnouncementsCollection();
		SeAnnouncementsCollection annColl = new SeAnnouncementsCollection();
		SeAnnouncementsCargo[] annCargoResult = null;
		Object [] params = null;

       Timestamp workingDate = null;
       int calculatedDays = 0;
	String tempMessage = null;
		try {
			SeAnnouncementsCargo announcementsCargo = new SeAnnouncementsCargo();
			announcementsColl.setSelectSize(rows);
			params = new Object[1];
                        params[0] = userInfo.getLoggedInOffice();
			annCargoResult = (SeAnnouncementsCargo[]) announcementsColl.select("findByTypeAndOfficeWithFrequency", params);

			int breakLoop = 0;

			for (int intCount = 0; intCount < annCargoResult.length; intCount++) {
				announcementsCargo = annCargoResult[intCount];
				tempMessage = FwSecurityUtil.decodeSpecialCharacters(announcementsCargo.getMessage());
				if (tempMessage != null && tempMessage.length() != 0)
					announcementsCargo.setSsDisplayMessage(tempMessage.replaceAll("\\<[^>]*>",""));

				// "BW" and "WK" announcements are due on the start date and every 14 or 7 days after it,
				// "MN" announcements on each monthly anniversary of the start date, and
				// "OT" (one time) announcements only on the start date.
				// Announcements that are not due are set to null and removed after the loop.
				if ("BW".equals(announcementsCargo.getFrequencyTypeCd())) {
					// getFWDate returns midnight, so this equality, like the OT and MN ones, holds
					// only for a start date stored at exactly midnight.
					if (getFWDate().compareTo(
							toDate(announcementsCargo.getStartDt())) == 0) {
						breakLoop++;
					}else{
						calculatedDays = ALSOPUtil.daysBetween(toDate(announcementsCargo.getStartDt()), getFWDate());
						if(calculatedDays%14 == 0){
							breakLoop++;
						}else{							
							annCargoResult[intCount] = null;
						}

					}
				}else if ("WK".equals(announcementsCargo.getFrequencyTypeCd())) {
					if (getFWDate().compareTo(
							toDate(announcementsCargo.getStartDt())) == 0) {
						breakLoop++;
					}else{
						calculatedDays = ALSOPUtil.daysBetween(toDate(announcementsCargo.getStartDt()), getFWDate());
						if(calculatedDays%7 == 0){
							breakLoop++;
						}else{							
							annCargoResult[intCount] = null;
						}

					}
				}else if ("MN".equals(announcementsCargo.getFrequencyTypeCd())) {
					// As in the other frequency method, the for has an empty body: it steps
					// workingDate until it reaches or passes today's midnight, and the row is kept
					// only if it lands on that midnight exactly.
					for(workingDate = announcementsCargo.getStartDt(); toDate(workingDate).compareTo(getFWDate()) < 0; workingDate = ALSOPUtil.addMonths(workingDate,1));
						if (toDate(workingDate).compareTo(getFWDate()) == 0) {
							breakLoop++;
						}else{							
							annCargoResult[intCount] = null;
						}
					}else if ("OT".equals(announcementsCargo.getFrequencyTypeCd())) {
						if (getFWDate().compareTo(
								toDate(announcementsCargo.getStartDt())) == 0) {
							breakLoop++;
						}else{							
							annCargoResult[intCount] = null;
						}
				}

				//Stop scanning once more than seven due announcements have been found.
				if(breakLoop > 7){
					for (int rest = intCount + 1; rest < annCargoResult.length; rest++)
						annCargoResult[rest] = null;
					break;
				}
			}

			annCargoResult = deleteNullValuesFromArray(annCargoResult);

			if (annCargoResult != null && annCargoResult.length > 0)
				annColl.setResults(annCargoResult);

		} catch (Exception e) {
			Debug.println(e);
			throw e;
		}
		return annColl;
	}

    /**
     * Takes the framework calendar's date and truncates it to midnight in the JVM's default time
     * zone, so calls made on the same day return equal Dates that compare cleanly with
     * Date.compareTo.
     */
    private Date getFWDate(){
		FwCalendar aCalendar = FwCalendar.getInstance();
		Date date = aCalendar.getDate().getTime();

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        
        return calendar.getTime();
	}

    
}
