/*
 * Saves and reads QA case profile selection rows through a collection: insertOrupdate either
 * stamps and updates a cargo or inserts it, and preProcess fetches rows by review number. Each
 * call makes its own collection, so no state is shared between them.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.QaCaseProfileSelectionCargo;
import gov.lanvotro.nextgen.common.collection.custom.QaCaseProfileSelectionCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;

public class QACaseProfileSelectionBO extends AbstractBO {   
	
	
	
	
	 /**
	  * When flag is true, the cargo is stamped with the current time and user and then updated.
	  * Otherwise it is inserted as given. Errors are logged at level 7 and rethrown as an
	  * unchecked exception, so callers can detect a failed save.
	  */
	 public void insertOrupdate(QaCaseProfileSelectionCargo qaCargo,boolean flag,User userInfo){
			
			log(7,"QACaseProfileSelectionBO.insertOrupdate:Entry");

			QaCaseProfileSelectionCollection qaCollection =  new QaCaseProfileSelectionCollection();
			 try{
					//updateCargo save into DB 
				 
				 qaCollection.setCargo(qaCargo);
				 // The update path stamps the cargo with the current FwCalendar time and the given
				 // user's id, so userInfo must be non-null when flag is true.
				 if(flag)
				 {
					 FwCalendar calendar = FwCalendar.getInstance();		    
					 FwDate date = calendar.getDate();
					 Timestamp updateDate = date.getTimestamp();
					 qaCargo.setUpdateDt(updateDate);
					 qaCargo.setUpdateUserId(userInfo.getUserId());
					 qaCollection.setCargo(qaCargo);
					 
					 qaCollection.update(qaCollection);
					 log(7, "Successfully updated");
				 }else
				 {
					 
					 // The insert path adds no stamp and ignores userInfo, writing the cargo set
					 // on the collection above as it stands.
					 qaCollection.insert();
					 log(7, "Successfully inserted");
				 }
					
				}catch (Exception e) {
					 log(7, "Error processing PDF ___file:" + e);
					 throw new RuntimeException(e);
				}
			
			log(7,"QACaseProfileSelectionBO.insertOrupdate:Exit");
			
			

		}
	 
	 public QaCaseProfileSelectionCargo[] preProcess(Long reviewNumber){
			
			log(7,"QACaseProfileSelectionBO.preProcess:Entry");

			QaCaseProfileSelectionCollection qaCollection =  new QaCaseProfileSelectionCollection();
			QaCaseProfileSelectionCargo qaCargo = new QaCaseProfileSelectionCargo();
			QaCaseProfileSelectionCargo[]  qaCargoArray=null;
			 try{
				 qaCargo.setReviewNum(reviewNumber);
				 qaCollection.setCargo(qaCargo);
				 // If the select throws, the error is only logged and the array stays null, so
				 // callers must handle a null return as well as an empty array.
				 qaCargoArray = (QaCaseProfileSelectionCargo[]) qaCollection.select("findByReviewNum");
					 }catch (Exception e) {
					 log(7, "Error processing PDF ___file:" + e);
					 
				}
			
			log(7,"QACaseProfileSelectionBO.preProcess:Exit");
			return qaCargoArray;
			

		}
}
