package gov.lanvotro.nextgen.ejb.business.services.ed;

import gov.lanvotro.nextgen.business.rules.ed.DataException;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.DiFindByBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdSnapWorkRegCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdSnapWorkRegIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdSnapWorkRegCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdSnapWorkRegIndvCollection;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;

import java.sql.Timestamp;
import java.util.ArrayList;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

/**
 * Stateless local bean; the container, not this code, begins and ends transactions.
 */
@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class EdDirectorSessionEJBBean extends AbstractSessionBaseEjb3 {


	/**
	 *  This method takes Case Number as a parameter and checks the existing SNAP work
     * registration records for that case.
     * If no record exists and there is any individual in FIA required status for that case,
     * a new record is inserted together with those individuals.
     * If a record exists, its individuals are refreshed, and a new record is created when the
     * program request date is after the form sent date and no form was sent on or after
     * the case action date.
     * If the case is in redetermination, a new record is created unless a form was already
     * sent on or after the case action date.
     * @param caseNum
     */

	private void insertEdSnapWorkReg( long caseNum)
	{

		EdSnapWorkRegCargo edSnapWorkRegCargo= new EdSnapWorkRegCargo();
		EdSnapWorkRegCollection edSnapWorkRegCollection = null;
		ArrayList<String> snapIndv = new ArrayList<>();

		try {
			DiFindByBO    diFindByBO = new DiFindByBO();
			Timestamp tsActionDt = null;
			boolean bSNAPInRedetMode = false;
			boolean bDoNotInsertRecord = false;
			EdIndvEligibilityCargo edIndvEligibilityCargo = new EdIndvEligibilityCargo();
			EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
		    EdIndvEligibilityCollection edIndvEligibilityCollection = new  EdIndvEligibilityCollection();
		    EdEligibilityCargo [] edEligRedetRecords = null;

		    // Any existing redetermination eligibility row for the case puts SNAP into
		    // redetermination mode, which takes a separate path below.
		    edEligRedetRecords = getExistingRedetRecords(caseNum);

		    if(edEligRedetRecords != null && edEligRedetRecords.length > 0)
		    {
		    	bSNAPInRedetMode = true;
		    }

		    DcCasesCargo [] dcCasesCargo = diFindByBO.getDcCasesData(caseNum);

		    if(dcCasesCargo != null && dcCasesCargo.length > 0)
		    {
		    	// Only the first case row's action date is used. If the case has no row, the date
		    	// stays null, so no earlier form can count as sent on or after it and a new record
		    	// is allowed.
		    	tsActionDt = dcCasesCargo[0].getActionDt();

		    }

		    edEligibilityCargo.setCaseNum(caseNum);

		    Object objLst[] = {edEligibilityCargo};

		     EdIndvEligibilityCargo [] edIndvEligibilityCargoArray = null;

		      edIndvEligibilityCargoArray = (EdIndvEligibilityCargo[])edIndvEligibilityCollection.select("findFIARequiredIndvByCaseNotDelete", objLst);

		      DcCaseProgramCargo dcCaseProgramCargo = new DcCaseProgramCargo();
				DcCaseProgramCollection dcCaseProgramCollection = new  DcCaseProgramCollection();
				DcCaseProgramCargo [] dcCaseProgramCargoArray = null;

				dcCaseProgramCargo.setCaseNum(caseNum);
				// "FS" selects the current program row; its application and request dates drive
				// the delete and re-create decisions below.
				dcCaseProgramCargo.setProgCd("FS");

				Object objLstDcCase[] = {dcCaseProgramCargo};

				dcCaseProgramCargoArray = (DcCaseProgramCargo[])dcCaseProgramCollection.select("findByCasePgmCurrRec",objLstDcCase);

		      for(int i=0;edIndvEligibilityCargoArray != null && i<edIndvEligibilityCargoArray.length;i++)
		      {
		    	  edIndvEligibilityCargo = edIndvEligibilityCargoArray[i];
		    	  // Ids are kept as strings without duplicates, so an individual returned more
		    	  // than once gets one child row. Each is parsed back with Long.valueOf when
		    	  // inserted.
		    	  if(! snapIndv.contains(String.valueOf(edIndvEligibilityCargo.getIndvId())))
		    		  snapIndv.add(String.valueOf(edIndvEligibilityCargo.getIndvId()));
		      }
		      edSnapWorkRegCollection  = new EdSnapWorkRegCollection();
		      edSnapWorkRegCargo = new EdSnapWorkRegCargo();

		  	  edSnapWorkRegCargo.setCaseNum(caseNum);
		  	  edSnapWorkRegCollection.setCargo(edSnapWorkRegCargo);

		  	EdSnapWorkRegCargo [] edSnapWorkRegCargoArray = (EdSnapWorkRegCargo [])edSnapWorkRegCollection.select("findByCaseNumber");


		  	if(bSNAPInRedetMode)
		  	{
		  		for(int i=0 ;i < edSnapWorkRegCargoArray.length ;i++)
		  		{
		  			// A form sent on or after the action date already covers this redetermination,
		  			// so no second record is created.
		  			if(edSnapWorkRegCargoArray[i].getEtFormSentDt() !=  null && tsActionDt != null &&
		  					DateComparisons.dateGTEQDateInTimestamp(edSnapWorkRegCargoArray[i].getEtFormSentDt(), tsActionDt))
		  			{
		  				bDoNotInsertRecord = true;
		  				break;
		  			}
		  		}
		  		if(! bDoNotInsertRecord)
		  		{
		  			// A parent record is never inserted without at least one FIA required
		  			// individual.
		  			if(snapIndv != null && snapIndv.size() > 0)
		  			{
			  			edSnapWorkRegCargo.setEtFormSentDt(DateComparisons.getLocalesDate());
			  			edSnapWorkRegCollection.setCargo(edSnapWorkRegCargo);
			  			edSnapWorkRegCollection.insert(edSnapWorkRegCollection);

			  			for(int i=0 ;i < snapIndv.size() ;i++)
			  			{
			  				EdSnapWorkRegIndvCargo edSnapWorkRegIndvCargo = new EdSnapWorkRegIndvCargo();
					      	EdSnapWorkRegIndvCollection edSnapWorkRegIndvCollection = new EdSnapWorkRegIndvCollection();

					      	edSnapWorkRegIndvCargo.setCaseNum(caseNum);
					      	edSnapWorkRegIndvCargo.setIndvId(Long.valueOf(snapIndv.get(i)));
					      	// The parent is inserted first because each child row takes its
					      	// sequence number from the parent cargo.
					      	edSnapWorkRegIndvCargo.setSnapWorkSeqNum(edSnapWorkRegCargo.getSnapWorkSeqNum());
					      	edSnapWorkRegIndvCollection.setCargo(edSnapWorkRegIndvCargo);
					      	edSnapWorkRegIndvCollection.insert(edSnapWorkRegIndvCollection);
			  			}
		  			}
		  		}

		  		// Redetermination handling ends here; the update and replace logic below applies
		  		// only outside it.
		  		return;
		  	}

		  	else if(edSnapWorkRegCargoArray == null || edSnapWorkRegCargoArray.length == 0)
		  	{
		  		if(snapIndv != null && snapIndv.size() > 0)
		  		{
			  		edSnapWorkRegCargo.setEtFormSentDt(DateComparisons.getLocalesDate());
			  		edSnapWorkRegCollection.setCargo(edSnapWorkRegCargo);
			  		edSnapWorkRegCollection.insert(edSnapWorkRegCollection);

			  		for(int i=0 ;i < snapIndv.size() ;i++)
			  		{
			  			EdSnapWorkRegIndvCargo edSnapWorkRegIndvCargo = new EdSnapWorkRegIndvCargo();
				      	EdSnapWorkRegIndvCollection edSnapWorkRegIndvCollection = new EdSnapWorkRegIndvCollection();

				      	edSnapWorkRegIndvCargo.setCaseNum(caseNum);
				      	edSnapWorkRegIndvCargo.setIndvId(Long.valueOf(snapIndv.get(i)));
				      	edSnapWorkRegIndvCargo.setSnapWorkSeqNum(edSnapWorkRegCargo.getSnapWorkSeqNum());
				      	edSnapWorkRegIndvCollection.setCargo(edSnapWorkRegIndvCargo);
				      	edSnapWorkRegIndvCollection.insert(edSnapWorkRegIndvCollection);
			  		}
		  		}
		  	}
		  	else if(edSnapWorkRegCargoArray.length > 0)
			  	{
			  		// Only the first record returned for the case is checked and updated.
			  		edSnapWorkRegCargo = edSnapWorkRegCargoArray[0];
			  		EdSnapWorkRegIndvCargo edSnapWorkRegIndvCargo = new EdSnapWorkRegIndvCargo();
			      	EdSnapWorkRegIndvCollection edSnapWorkRegIndvCollection = new EdSnapWorkRegIndvCollection();
			      	EdSnapWorkRegIndvCargo [] edSnapWorkRegIndvCargoArray = null;

			      	edSnapWorkRegIndvCargo.setCaseNum(caseNum);
				    edSnapWorkRegIndvCollection.setCargo(edSnapWorkRegIndvCargo);
				    // Child rows are read for the whole case, not just for the record taken above.
				    edSnapWorkRegIndvCargoArray =(EdSnapWorkRegIndvCargo[])edSnapWorkRegIndvCollection.select("findByCaseNumber");

			  		if(dcCaseProgramCargoArray != null && dcCaseProgramCargoArray.length > 0)
			  			{
			  				// An unsigned form that no individual needs any more, sent on or after
			  				// the application date, is removed with its children.
			  				if( edSnapWorkRegCargo.getEtFormSignedDt() == null && snapIndv.size() == 0)
			  				{
			  					if( DateComparisons.dateGTEQDateInTimestamp(edSnapWorkRegCargo.getEtFormSentDt(), dcCaseProgramCargoArray[0].getApplicationDt()))
			  					{
			  						for(int i=0; edSnapWorkRegIndvCargoArray != null && i<edSnapWorkRegIndvCargoArray.length; i++)
			  						{
			  							edSnapWorkRegIndvCollection.setCargo(edSnapWorkRegIndvCargoArray[i]);
			  							edSnapWorkRegIndvCollection.delete(edSnapWorkRegIndvCollection);
			  						}
				  					edSnapWorkRegCollection.delete(edSnapWorkRegCollection);
			  					}
			  				}
			  			}

			  		// With no sent date yet, the child list is rebuilt from the current FIA
			  		// required individuals. For example, stored ids 5 and 7 with current ids 7 and
			  		// 9 leave children 7 and 9.
			  		if(edSnapWorkRegCargo.getEtFormSentDt() == null )
			  		{
			  			for(int i=0; edSnapWorkRegIndvCargoArray != null && i<edSnapWorkRegIndvCargoArray.length; i++)
			      		{
			      			edSnapWorkRegIndvCollection.setCargo(edSnapWorkRegIndvCargoArray[i]);
			      			edSnapWorkRegIndvCollection.delete(edSnapWorkRegIndvCollection);
			      		}

			      		for(int i=0 ;i < snapIndv.size() ;i++)
				  		{
			      			edSnapWorkRegIndvCargo = new EdSnapWorkRegIndvCargo();
			    	      	edSnapWorkRegIndvCargo.setCaseNum(caseNum);
			    	      	edSnapWorkRegIndvCargo.setIndvId(Long.valueOf(snapIndv.get(i)));
			    	      	edSnapWorkRegIndvCargo.setSnapWorkSeqNum(edSnapWorkRegCargo.getSnapWorkSeqNum());
			    	      	edSnapWorkRegIndvCollection.setCargo(edSnapWorkRegIndvCargo);
			    	      	edSnapWorkRegIndvCollection.insert(edSnapWorkRegIndvCollection);
				  		}
			  		}
			  		else
			  		{
			  			// Once a form is sent, individuals are only added; stored ones are kept
			  			// even if no longer FIA required. For example, stored 5 and 7 with current
			  			// 7 and 9 leave 5, 7 and 9.
			  			for(int i=0 ;i < snapIndv.size() ;i++)
				  		{
			  				boolean insertRec = true;
				      		for(int j=0; edSnapWorkRegIndvCargoArray != null && j<edSnapWorkRegIndvCargoArray.length; j++)
				      		{

				      			if(edSnapWorkRegIndvCargoArray[j].getIndvId() == (Long.valueOf(snapIndv.get(i)).longValue()))
				      			{
				      				insertRec = false;
				      				break;
				      			}
				      		}
				      		if(insertRec)
				      		{
				      			edSnapWorkRegIndvCargo = new EdSnapWorkRegIndvCargo();
				    	      	edSnapWorkRegIndvCargo.setCaseNum(caseNum);
				    	      	edSnapWorkRegIndvCargo.setIndvId(Long.valueOf(snapIndv.get(i)));
				    	      	edSnapWorkRegIndvCargo.setSnapWorkSeqNum(edSnapWorkRegCargo.getSnapWorkSeqNum());
				    	      	edSnapWorkRegIndvCollection.setCargo(edSnapWorkRegIndvCargo);
				    	      	edSnapWorkRegIndvCollection.insert(edSnapWorkRegIndvCollection);
				      		}
				  		}
			  		}
			  		if(dcCaseProgramCargoArray != null && dcCaseProgramCargoArray.length > 0)
			  		{
			  		    // A request date strictly after the form sent date starts a new cycle. If
			  		    // the dates are equal, no new form is made.
			  		    if( snapIndv.size() > 0 && DateComparisons.dateGTDateInTimestamp(dcCaseProgramCargoArray[0].getRequestDt(), edSnapWorkRegCargo.getEtFormSentDt()))
			  			{
			  				for(int i=0 ;i < edSnapWorkRegCargoArray.length ;i++)
						  		{
						  			if(edSnapWorkRegCargoArray[i].getEtFormSentDt() !=  null && tsActionDt != null &&
						  					DateComparisons.dateGTEQDateInTimestamp(edSnapWorkRegCargoArray[i].getEtFormSentDt(), tsActionDt))
						  			{
						  				bDoNotInsertRecord = true;
						  				break;
						  			}
						  		}
						  		if(! bDoNotInsertRecord)
						  		{
						  			// Every unsigned record is removed, with all children of the
						  			// case, before the new record is inserted; signed records
						  			// stay.
						  			for(int j=0; edSnapWorkRegCargoArray != null && j<edSnapWorkRegCargoArray.length; j++)
						  			{
						  				if(edSnapWorkRegCargoArray[j].getEtFormSignedDt() == null)
						  				{
						  					 for(int i=0; edSnapWorkRegIndvCargoArray != null && i<edSnapWorkRegIndvCargoArray.length; i++)
						  					 {
						  						 edSnapWorkRegIndvCollection.setCargo(edSnapWorkRegIndvCargoArray[i]);
							  					 edSnapWorkRegIndvCollection.delete(edSnapWorkRegIndvCollection);
						  					 }

						  					 edSnapWorkRegCollection.setCargo(edSnapWorkRegCargoArray[j]);
					  						 edSnapWorkRegCollection.delete(edSnapWorkRegCollection);
						  				}
						  			}

						  			// A separate cargo and collection are used so the new row does
						  			// not take over the key or sequence number of the deleted
						  			// record.
						  			EdSnapWorkRegCargo edSnapWorkRegCargoNew = new EdSnapWorkRegCargo();
						  			EdSnapWorkRegCollection edSnapWorkRegCollectionNew = new EdSnapWorkRegCollection();

						  			edSnapWorkRegCargoNew.setCaseNum(caseNum);
						  			edSnapWorkRegCargoNew.setEtFormSentDt(DateComparisons.getLocalesDate());
						  			edSnapWorkRegCollectionNew.setCargo(edSnapWorkRegCargoNew);
						  			edSnapWorkRegCollectionNew.insert(edSnapWorkRegCollectionNew);

						  			for(int i=0 ;i < snapIndv.size() ;i++)
							  		{
						  				EdSnapWorkRegIndvCargo edSnapWorkRegIndvCargoNew = new EdSnapWorkRegIndvCargo();
								      	EdSnapWorkRegIndvCollection edSnapWorkRegIndvCollectionNew = new EdSnapWorkRegIndvCollection();

								      	edSnapWorkRegIndvCargoNew.setCaseNum(caseNum);
								      	edSnapWorkRegIndvCargoNew.setIndvId(Long.valueOf(snapIndv.get(i)));
								      	edSnapWorkRegIndvCargoNew.setSnapWorkSeqNum(edSnapWorkRegCargoNew.getSnapWorkSeqNum());
								      	edSnapWorkRegIndvCollectionNew.setCargo(edSnapWorkRegIndvCargoNew);
								      	edSnapWorkRegIndvCollectionNew.insert(edSnapWorkRegIndvCollectionNew);
							  		}
						  		}
			  			}

				      }


		  	}
		}
		catch(Exception e)
		{
			// Any failure from the selects, inserts or deletes is rethrown as a DataException with
			// code 3 and this class and method name.
			throw new DataException(3,
					"EdDirectorSessionEJBBean",
					"insertEdSnapWorkReg",
					"Some java.lang.Exception from coll.select(..)",
					e);
		}
	}

}
