/*
 * Runs the paternity rules for an intake and for a case: it finds the children, the NCP, alleged
 * fathers and CP by role, validates them, records or resets rows in the paternity establishment
 * table, and promotes or demotes fathers. Almost every lookup uses query by example: a fresh cargo
 * holding the search values is added to a fresh collection, and a named finder passed to select
 * fills a cargo array. The check methods throw GenericValidationException with PE codes and place
 * strings, and the insert and establish methods return lists of user-facing messages. After
 * establishment or rescission, findPaternityStatusInCase counts the resolved children, and
 * changeEstablishmentType switches the case's type to 'S' or 'P'. The only instance state is the
 * request map, and many helpers log or print a failure and return a default rather than throw it.
 */
package gov.lanvotro.nextgen.common.bo;

import com.ibm.icu.util.Calendar;

import gov.lanvotro.nextgen.common.cargo.custom.CiAppCaseIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CiAppIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CiAppRelationshipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CiAppSupportCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CsCaseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CsCaseIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PePtrntyEstblsmntCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PePtrntyRescindDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCiCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.PaternityEstablishmentSummaryCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.CiAppCaseIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.CiAppIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.CiAppRelationshipCollection;
import gov.lanvotro.nextgen.common.collection.custom.CiAppSupportCollection;
import gov.lanvotro.nextgen.common.collection.custom.CsCaseCollection;
import gov.lanvotro.nextgen.common.collection.custom.CsCaseIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.PePtrntyEstblsmntCollection;
import gov.lanvotro.nextgen.common.collection.custom.PePtrntyRescindDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VCiCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.PaternityEstablishmentSummaryCustomCollection;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

/**
 * Business object with no per-call state, so one instance can run any sequence of the public
 * methods; it is Serializable and holds only the request map.
 */
public class PePaternityEstablishmentBO implements Serializable
{
	/**
	 * Set only by the Map constructor; it stays null when the default constructor is used.
	 */
	Map request = null;

	/**
	 * Receives the exceptions swallowed by the intake lookup helpers, which then return their
	 * default value.
	 */
	private static Logger logger = Logger
    .getLogger(PePaternityEstablishmentBO.class);

	/**
	 * Default constructor
	 */
	public PePaternityEstablishmentBO()
	{
	}

   /**
    * Method to determine if single child is part of Intake
    * @param  intakeId long
    * @return boolean
    */
	public boolean isSingleChildIntake(long intakeId)
	{
		CiAppCaseIndvCargo [] appCaseIndvCargos = null;
		boolean singleChild = false;

		try
		{
		   // getAllActiveChildrenIntake turns an empty result into null, so the null check covers
		   // "no children"; a query failure also ends here as null.
		   appCaseIndvCargos = getAllActiveChildrenIntake(intakeId);
		   // True only for exactly one active child: zero, two or more, or a failed lookup all
		   // give false.
		   if( appCaseIndvCargos != null && appCaseIndvCargos.length == 1)
		   {
			 singleChild = true;
		   }
		}
		catch (Exception e )
		{
		 	logger.error("Error in isSingleChildIntake",e);
		}

		return singleChild;
	}

	/**
	 * Method to get the NCP out of the Intake
	 * @param intakeId long
	 * @return CiAppCaseIndvCargo
	 */
	public CiAppCaseIndvCargo getNCPIntake(long intakeId)
	{
		CiAppCaseIndvCargo appCaseIndvCargo = new CiAppCaseIndvCargo();
		CiAppCaseIndvCollection appCaseIndvCollection = new CiAppCaseIndvCollection();
		CiAppCaseIndvCargo [] appCaseIndvCargos = null;

		try
		{
     		// The cargo is the search template: intake id plus role 'N' select that intake's
     		// active NCP rows.
     		appCaseIndvCargo.setIntakeId(intakeId);
     		appCaseIndvCargo.setMemberRole('N');
     		appCaseIndvCollection.add(appCaseIndvCargo);
     		// The finder returns every matching row; the method keeps only the first.
     		appCaseIndvCargos = (CiAppCaseIndvCargo [])appCaseIndvCollection.select("findByMemberRoleAndIntakeIdActive");

     		// An empty or null result returns null right away, so callers such as
     		// insertPaternityIntake get null when the intake has no active NCP.
     		if( appCaseIndvCargos == null ||
     		  ( appCaseIndvCargos != null && appCaseIndvCargos.length < 1)
     		 )
		    {
			 	return null;
		    }

		 } catch (Exception e )
		 {
		 	logger.error("Error in getNCPIntake",e);
		 }

		    // Reached normally with at least one row, or after an exception, in which case the
		    // array is still null and null is returned.
		    return (appCaseIndvCargos != null && appCaseIndvCargos.length > 0 ?
		            appCaseIndvCargos[0]:null);
		}


	/**
	 * Method to determine if intake has a NCP
	 * @param intakeId long
	 * @return boolean
	 */
	public boolean isNCPPresentIntake(long intakeId)
	{
		CiAppCaseIndvCargo appCaseIndvCargo = new CiAppCaseIndvCargo();
   		CiAppCaseIndvCollection appCaseIndvCollection = new CiAppCaseIndvCollection();
   		CiAppCaseIndvCargo [] appCaseIndvCargos = null;
		// Starts true, so a query that throws leaves the method reporting an NCP as present; only
		// a null or empty result makes it false.
		boolean ncpPresent = true; // if the NCP is present

		try
		{
			// Same template as getNCPIntake (intake id plus role 'N'), but only the row count
			// matters here.
			appCaseIndvCargo.setIntakeId(intakeId);
			appCaseIndvCargo.setMemberRole('N');
			appCaseIndvCollection.add(appCaseIndvCargo);
			appCaseIndvCargos = (CiAppCaseIndvCargo [])appCaseIndvCollection.select("findByMemberRoleAndIntakeIdActive");

			if( appCaseIndvCargos == null ||
			  ( appCaseIndvCargos != null && appCaseIndvCargos.length < 1)
			 )
			{
				ncpPresent = false;
			}

		} catch (Exception e )
		{
			logger.error("Error in isNCPPresentIntake",e);
		}

		return ncpPresent;
	}

	/**
	 * Method to determine if intake has an allegedfather
	 * @param intakeId long
	 * @return boolean
	 */
	   public boolean isAFPresentIntake(long intakeId)
	   {
		   CiAppCaseIndvCargo appCaseIndvCargo = new CiAppCaseIndvCargo();
		   CiAppCaseIndvCollection appCaseIndvCollection = new CiAppCaseIndvCollection();
		   CiAppCaseIndvCargo [] appCaseIndvCargos = null;
		   // As in isNCPPresentIntake, a thrown query leaves the default true in place.
		   boolean afPresent = true; // if the AF is present

		   try
		   {
			 appCaseIndvCargo.setIntakeId(intakeId);
			 // Role 'A' selects the intake's active alleged fathers through the same finder used
			 // for the NCP.
			 appCaseIndvCargo.setMemberRole('A');
			 appCaseIndvCollection.add(appCaseIndvCargo);
			 appCaseIndvCargos = (CiAppCaseIndvCargo [])appCaseIndvCollection.select("findByMemberRoleAndIntakeIdActive");

			 if( appCaseIndvCargos == null ||
			   ( appCaseIndvCargos != null && appCaseIndvCargos.length < 1)
			  )
			 {
				 afPresent = false;
			 }

		   } catch (Exception e )
		   {
			 logger.error("Error in isAFPresentIntake",e);
		   }

		   return afPresent;
	   }

	/**
	 * Method to get all the Children from the Intake
	 * @param intakeId long
	 * @return CiAppCaseIndvCargo []
	 */
	public CiAppCaseIndvCargo [] getAllActiveChildrenIntake(long intakeId)
	{
		CiAppCaseIndvCargo appCaseIndvCargo = new CiAppCaseIndvCargo();
		CiAppCaseIndvCollection appCaseIndvCollection = new CiAppCaseIndvCollection();
		CiAppCaseIndvCargo [] appCaseIndvCargos = null;

		try
		{
			appCaseIndvCargo.setIntakeId(intakeId);
			// Role 'C' selects the intake's active children.
			appCaseIndvCargo.setMemberRole('C');
			appCaseIndvCollection.add(appCaseIndvCargo);
			appCaseIndvCargos = (CiAppCaseIndvCargo [])appCaseIndvCollection.select("findByMemberRoleAndIntakeIdActive");

			if( appCaseIndvCargos == null ||
			  ( appCaseIndvCargos != null && appCaseIndvCargos.length < 1)
			 )
			{
				// Normalises an empty array to null so that callers need only one test for "no
				// children".
				appCaseIndvCargos = null;
			}

		} catch (Exception e )
		{
			logger.error("Error in getAllActiveChildrenIntake",e);
		}

		// Returns null for no rows or for a failed select; otherwise the full array, in finder
		// order.
		return appCaseIndvCargos;
	}

	/**
	 * Method to get all the children from the case
	 * @param caseNumber String
	 * @return VCiCaseIndvDetailsCargo []
	 */
	public VCiCaseIndvDetailsCargo [] getAllActiveChildrenCase (String caseNumber)
	{
		VCiCaseIndvDetailsCargo vCiCaseIndvDetailsCargo = new VCiCaseIndvDetailsCargo();
		VCiCaseIndvDetailsCollection csCaseIndvCollection = new VCiCaseIndvDetailsCollection();
		VCiCaseIndvDetailsCargo [] vCiCaseIndvDetailsCargoResult = null;

		try
		{
			// Case-level twin of getAllActiveChildrenIntake: it searches the case-individual
			// details view by case number and role 'C'.
			vCiCaseIndvDetailsCargo.setCaseNum(caseNumber);
			vCiCaseIndvDetailsCargo.setMemberRole('C');
			csCaseIndvCollection.add(vCiCaseIndvDetailsCargo);
			// Uses the "Active" finder; getChildrenDetailsAll uses the finder without that suffix.
			vCiCaseIndvDetailsCargoResult = (VCiCaseIndvDetailsCargo []) csCaseIndvCollection.select("findByMemberRoleAndCaseNumberActive");

			if( vCiCaseIndvDetailsCargoResult == null ||
			  ( vCiCaseIndvDetailsCargoResult != null && vCiCaseIndvDetailsCargoResult.length < 1)
			 )
			{
				// An empty result becomes null, as in the intake variant.
				vCiCaseIndvDetailsCargoResult = null;
			}

		} catch (Exception e )
		{
			logger.error("Error in getAllActiveChildrenCase",e);
		}

		return vCiCaseIndvDetailsCargoResult;
	}

	/**
	 * Method to get Children from the Intake
	 * @param childId long
	 * @return CiAppIndvCargo
	 */
	public CiAppIndvCargo getMemberCargo(long childId)
	{
		CiAppIndvCargo [] appIndvCargos = null;
		CiAppIndvCargo appIndvCargo =new CiAppIndvCargo();
		CiAppIndvCollection appIndvCollection =new CiAppIndvCollection();

		try
		{
			// Looks up the application-individual row by member id; callers pass a child id, but
			// any member id works.
			appIndvCargo.setMemberId(childId);
			appIndvCollection.add(appIndvCargo);
			appIndvCargos = (CiAppIndvCargo [])appIndvCollection.select("findByMemberId");

			if( appIndvCargos == null || (appIndvCargos != null && appIndvCargos.length < 1)
			  )
			{
				// Both "no row" and an exception give null; otherwise the first of possibly
				// several rows is returned.
				return null;
			}
		} catch( Exception e )
		{
			logger.error("Error in getMemberCargo",e);
			return null;
		}

		return appIndvCargos[0];
	}

    /**
     * Method to determine if paternity is established for a child
     * @param childId long
     * @return long
     */
	public long isPaternityEstablished(long childId)
	{
		PePtrntyEstblsmntCargo estblsmntCargo = new PePtrntyEstblsmntCargo();
		PePtrntyEstblsmntCollection estblsmntCollection = new PePtrntyEstblsmntCollection();
		PePtrntyEstblsmntCargo [] estblsmntCargos = null;
		long fatherId = 0L;

		try
		{
		  estblsmntCargo.setChildId(childId);
		  estblsmntCollection.add(estblsmntCargo);
		  // findByChildId may return several rows, but only the first is examined.
		  estblsmntCargos = (PePtrntyEstblsmntCargo [])estblsmntCollection.select("findByChildId");

		  // A row counts only when its resolved switch is 'Y' and it carries a case number; for
		  // example, a row with 'Y' and a null case number still yields 0.
		  if( estblsmntCargos != null && estblsmntCargos.length > 0
		       && (estblsmntCargos[0].getPeResSw() == 'Y'
		           && estblsmntCargos[0].getCaseNum()!=null)
		  )
		  {
		    fatherId = estblsmntCargos[0].getFatherId();
		  }

		} catch (Exception e )
		{
			logger.error("Error in isPaternityEstablished",e);
		}
		// Also 0 when the lookup throws, so callers cannot tell an error from "no paternity".
		return fatherId;
	}

	/**
	 * Method to determine if a given Member is present as NCP in Intake
	 * @param memberId long
	 * @param intakeId long
	 * @return boolean
	 */
	public boolean isMemberPresentAsNCP(long memberId, long intakeId)
	{
		CiAppCaseIndvCargo appCaseIndvCargo = new CiAppCaseIndvCargo();
		CiAppCaseIndvCollection appCaseIndvCollection = new CiAppCaseIndvCollection();
		CiAppCaseIndvCargo [] appCaseIndvCargos = null;

		boolean memberPresent = false;

		try
		{
			// Template combines intake, member and role 'N', so a match means this very member is
			// an active NCP of the intake.
			appCaseIndvCargo.setIntakeId(intakeId);
		    appCaseIndvCargo.setMemberId(memberId);
		    appCaseIndvCargo.setMemberRole('N');
		    appCaseIndvCollection.add(appCaseIndvCargo);
		    // Any returned row counts; the rows themselves are not inspected.
		    appCaseIndvCargos = (CiAppCaseIndvCargo [])appCaseIndvCollection.select("findByMemberRoleIdAndIntakeIdActive");
		    if( appCaseIndvCargos != null  && appCaseIndvCargos.length > 0)
		    {
			   memberPresent = true;
		    }
		} catch (Exception e )
		{
			logger.error("Error in isMemberPresentAsNCP",e);
		}

		return memberPresent;
	}

	/**
	 * Method to determine if a given Member is a AF in Intake
	 * @param memberId long
	 * @param intakeId long
	 * @return boolean
	 */
	public boolean isMemberPresentAsAF(long memberId, long intakeId)
	{
		CiAppCaseIndvCargo appCaseIndvCargo = new CiAppCaseIndvCargo();
		CiAppCaseIndvCollection appCaseIndvCollection = new CiAppCaseIndvCollection();
		CiAppCaseIndvCargo [] appCaseIndvCargos = null;

		boolean memberPresent = false;

		try
		{
		   // Same template as isMemberPresentAsNCP but with role 'A'.
		   appCaseIndvCargo.setIntakeId(intakeId);
		   appCaseIndvCargo.setMemberId(memberId);
		   appCaseIndvCargo.setMemberRole('A');
		   appCaseIndvCollection.add(appCaseIndvCargo);
		   // Uses findByMemberRoleIdAndIntakeId, not the "Active" finder used by the NCP check.
		   appCaseIndvCargos = (CiAppCaseIndvCargo [])appCaseIndvCollection.select("findByMemberRoleIdAndIntakeId");
		   if( appCaseIndvCargos != null  && appCaseIndvCargos.length > 0)
		   {
		    	memberPresent = true;
		   }

		} catch (Exception e )
		{
			logger.error("Error in isMemberPresentAsAF",e);
		}

		return memberPresent;
	}

	/**
	 * Method to determine if a given Member is a NCP in Case
	 * @param memberId long
	 * @param caseNum String
	 * @return boolean
	 */
	public boolean isMemberPresentAsNCPCase(long memberId, String caseNum)
	{
		CsCaseIndvCargo appCaseIndvCargo = new CsCaseIndvCargo();
		CsCaseIndvCollection appCaseIndvCollection = new CsCaseIndvCollection();
		CsCaseIndvCargo [] appCaseIndvCargos = null;

		boolean memberPresent = false;

		try
		{
			// The role on the template does not settle the answer; the loop below checks each
			// returned row's role itself.
			appCaseIndvCargo.setCaseNum(caseNum);
		    appCaseIndvCargo.setMemberId(memberId);
		    appCaseIndvCargo.setMemberRole('N');
		    appCaseIndvCollection.add(appCaseIndvCargo);
		    appCaseIndvCargos = (CsCaseIndvCargo [])appCaseIndvCollection.select("findByMemberIdAndCaseNum");
		    // The member counts as NCP only if some returned row has role 'N', whichever rows the
		    // finder gives back; null results skip the loop.
		    for( int i=0; appCaseIndvCargos != null && i < appCaseIndvCargos.length; i++)
		    {
		 	   if( appCaseIndvCargos[i].getMemberRole() == 'N' ) memberPresent = true;
		    }

		} catch (Exception e )
		{
			logger.error("Error in isMemberPresentAsNCPCase",e);
		}

		return memberPresent;
	}

	/**
	 * Method to determine if a given Member is a AF in Case
	 * @param memberId long
	 * @param caseNum String
	 * @return boolean
	 */
	public boolean isMemberPresentAsAFCase(long memberId, String caseNum)
	{
		CsCaseIndvCargo appCaseIndvCargo = new CsCaseIndvCargo();
		CsCaseIndvCollection appCaseIndvCollection = new CsCaseIndvCollection();
		CsCaseIndvCargo [] appCaseIndvCargos = null;

		boolean memberPresent = false;

		try
		{
			// Mirror of isMemberPresentAsNCPCase for role 'A'.
			appCaseIndvCargo.setCaseNum(caseNum);
		    appCaseIndvCargo.setMemberId(memberId);
		    appCaseIndvCargo.setMemberRole('A');
		    appCaseIndvCollection.add(appCaseIndvCargo);
		    appCaseIndvCargos = (CsCaseIndvCargo [])appCaseIndvCollection.select("findByMemberIdAndCaseNum");
		    // True as soon as any returned row has role 'A'; the loop continues but cannot reset
		    // the flag.
		    for( int i=0; appCaseIndvCargos != null && i < appCaseIndvCargos.length; i++)
		    {
		 	   if( appCaseIndvCargos[i].getMemberRole() == 'A' ) memberPresent = true;
		    }

		} catch (Exception e )
		{
			logger.error("Error in isMemberPresentAsAFCase",e);
		}

	    return memberPresent;
	}

	/**
	 * Method to determine if father is already established with the child
	 * @param childId long
	 * @param fatherId long
	 * @return boolean
	 */
	public boolean isPaternityEstablishedFather(long childId, long fatherId)
	{
		PePtrntyEstblsmntCargo estblsmntCargo = new PePtrntyEstblsmntCargo();
		PePtrntyEstblsmntCollection estblsmntCollection = new PePtrntyEstblsmntCollection();
		PePtrntyEstblsmntCargo [] estblsmntCargos = null;
		boolean patEstablished = false;

		try
		{
			// Template holds both child and father, so a hit means a row exists for this pair.
			estblsmntCargo.setChildId(childId);
		    estblsmntCargo.setFatherId(fatherId);
		    estblsmntCollection.add(estblsmntCargo);
		    estblsmntCargos = (PePtrntyEstblsmntCargo [])estblsmntCollection.select("findByChildIdFatherId");
		    // Unlike isPaternityEstablished, the resolved switch and case number are not checked:
		    // any matching row counts.
		    if( estblsmntCargos != null && estblsmntCargos.length > 0)
		    {
		      patEstablished = true;
		    }

		} catch (Exception e )
		{
			logger.error("Error in isPaternityEstablishedFather",e);
		}

		return patEstablished;
	}

   /**
    * Method to create row in PE_PTRNTY_ESTBLSMNT table for a child
    * @param childId long
    * @throws Exception
    */
	public void createPaternityRowIntake(long childId) throws Exception
	{
		// The long child id is boxed to Long for getPePtrntyEstblsmtDetailsCargo, which returns
		// the child's first row or null.
		PePtrntyEstblsmntCargo estblsmntCargo = getPePtrntyEstblsmtDetailsCargo(childId);
		PePtrntyEstblsmntCollection estblsmntCollection = new PePtrntyEstblsmntCollection();

		// With no row yet, a fresh unresolved row is inserted with switch 'N' and father 0.
		if ( estblsmntCargo == null )
		{
		  estblsmntCargo = new PePtrntyEstblsmntCargo();
		  estblsmntCargo.setPeResSw('N');
		  estblsmntCargo.setChildId(childId);
		  estblsmntCargo.setFatherId(0L);
		  estblsmntCollection.add(estblsmntCargo);
	 	  estblsmntCollection.insert();
	 	} else
	 	{
	 	  // An existing row is reset to switch 'N' and father 0 and updated; its case number, date
	 	  // and evidence keep their stored values.
	 	  estblsmntCargo.setPeResSw('N');
	 	  estblsmntCargo.setChildId(childId);
	 	  estblsmntCargo.setFatherId(0L);
	 	  estblsmntCollection.add(estblsmntCargo);
		  estblsmntCollection.update();
	    }
	}

    /**
     * Method to establish paternity for the given child
     * @param childId long
     * @param fatherId long
     * @param caseNum String
     * @param patResEvi String
     * @throws Exception
     */
	public void establishPaternityIntake(long childId, long fatherId, String caseNum, String patResEvi)
	throws Exception
	{
      PePtrntyEstblsmntCargo estblsmntCargoExist = new PePtrntyEstblsmntCargo();
      PePtrntyEstblsmntCollection estblsmntCollection = new PePtrntyEstblsmntCollection();
      // Replaces the blank cargo created above with the child's stored row, or null when none
      // exists.
      estblsmntCargoExist = getPePtrntyEstblsmtDetailsCargo(childId);
      Date date = new Date();
      // Resolution date is the current time, used for both the insert and the update path.
      Timestamp timestamp = new Timestamp(date.getTime());

      PePtrntyEstblsmntCargo estblsmntCargo = new PePtrntyEstblsmntCargo();

      // No stored row: insert a new resolved row ('Y') with father, case, evidence and date.
      if ( estblsmntCargoExist == null )
      {
		estblsmntCargo.setPeResSw('Y');
		estblsmntCargo.setChildId(childId);
		estblsmntCargo.setCaseNum(caseNum);
		estblsmntCargo.setFatherId(fatherId);
		estblsmntCargo.setPeResEvid(patResEvi);
		estblsmntCargo.setPeResDate(timestamp);
		estblsmntCollection.add(estblsmntCargo);
	 	estblsmntCollection.insert();
	  } else
	  {
	   	// Existing row: mark it resolved and overwrite the father and case number, so re-running
	   	// for the same child moves the row to the latest case.
	   	estblsmntCargoExist.setPeResSw('Y');
	  	estblsmntCargoExist.setChildId(childId);
	  	estblsmntCargoExist.setCaseNum(caseNum);
		estblsmntCargoExist.setFatherId(fatherId);
		// Stored evidence wins; the passed evidence is used only when the row has none.
		if(estblsmntCargoExist.getPeResEvid()==null)estblsmntCargoExist.setPeResEvid(patResEvi);
		estblsmntCargoExist.setPeResDate(timestamp);
		estblsmntCollection.add(estblsmntCargoExist);
		estblsmntCollection.update();
	   }
	}

	/**
	 * Method to get the name for the given person
	 * @param memberId long
	 * @return String
	 * @throws Exception
	 */
	public String getNameForIndv(long memberId) throws Exception
	{
		// Names come from CiMemberBO.getCiMemberDetails; the first detail row's name is used.
		CiMemberBO ciMemberBO = new CiMemberBO();
		VCiCaseIndvDetailsCargo [] cargos = ciMemberBO.getCiMemberDetails(memberId);

		// Returns null when the member has no detail rows.
		if(cargos!=null && cargos.length>0)
		{
			return cargos[0].getName();
		} else
		{
			return null;
		}
	}

    /**
     * Method to implement all the paternity logic for Intake
     * @param intakeId long
     * @param caseNum String
     * @param user String
     * @return ArrayList
     * @throws Exception
     */
	public ArrayList insertPaternityIntake(long intakeId, String caseNum,  String user)
	throws Exception
	{
	  // Collects one message per establishment and per promotion, in the order they happen.
	  ArrayList arrayList = new ArrayList();
	  CiAppCaseIndvCargo [] appCaseIndvCargos = getAllActiveChildrenIntake(intakeId);

	  CiAppIndvCargo appIndvCargo = new CiAppIndvCargo();
	  // Read once before the loop and updated when an alleged father is promoted, so later
	  // children see the new NCP.
	  boolean isNCPresent = isNCPPresentIntake(intakeId);
	  long fatherId = 0L;

	  if(appCaseIndvCargos!=null && appCaseIndvCargos.length>0)
	  {
		for( int i=0; i< appCaseIndvCargos.length; i++)
		{
          appIndvCargo = getMemberCargo(appCaseIndvCargos[i].getMemberId());

          // A child whose BOW switch is 'N' goes straight to the intake's NCP when one is present,
          // whatever paternity is stored.
          if( appIndvCargo.getBowSw() == 'N' && isNCPresent)
          {
		     // getNCPIntake picks the first active NCP row of the intake.
		     fatherId = getNCPIntake(intakeId).getMemberId();
		     // The child's own evidence from its application row is passed;
		     // establishPaternityIntake keeps any evidence already stored.
		     establishPaternityIntake(appIndvCargo.getMemberId(),fatherId,caseNum, appIndvCargo.getPeResEvid());
			 arrayList.add("Paternity for "+ getNameForIndv(appIndvCargo.getMemberId())
			 		+" has been established with "+getNameForIndv(fatherId));
		  } else
		  {
			 // Any other child falls back to its stored resolved father, 0 when none.
			 fatherId = isPaternityEstablished(appIndvCargo.getMemberId());
			 // Stored father who is this intake's NCP: re-establish so the row takes the new case
			 // number.
			 if( fatherId != 0L && isNCPresent && isMemberPresentAsNCP(fatherId, intakeId)
			 )
			 {
				establishPaternityIntake(appIndvCargo.getMemberId(),fatherId,caseNum, appIndvCargo.getPeResEvid());
				arrayList.add("Paternity for "+ getNameForIndv(appIndvCargo.getMemberId())
				 +" has been established with "+getNameForIndv(fatherId));
			 } else if( fatherId != 0L
			 		  && isMemberPresentAsAF(fatherId, intakeId)
			 		  && !isNCPresent
			 ){
				establishPaternityIntake(appIndvCargo.getMemberId(),fatherId,caseNum, appIndvCargo.getPeResEvid());
				arrayList.add("Paternity for "+ getNameForIndv(appIndvCargo.getMemberId())
				+" has been established with "+getNameForIndv(fatherId));
			    // Changes the father's application-individual role and first case-individual row
			    // to 'N'.
			    convertAFToNCPIntake(fatherId, user);
				arrayList.add(getNameForIndv(fatherId)+" has been assigned as the NCP in the case.");
				// Later children now take the NCP branches; for example, a second child with the
				// same stored father is checked against isMemberPresentAsNCP instead of the
				// alleged-father branch.
				isNCPresent = true;
			 } else
			 {
			    // No usable father: reset the child's row to unresolved (switch 'N', father 0).
			    createPaternityRowIntake(appIndvCargo.getMemberId());
			 }
		  }
		}
	  }

      return arrayList;
	}

    /**
     * Method to establish the paternity for given Case
     * @param caseNum String
     * @param user String
     * @return ArrayList
     * @throws Exception
     */
	public ArrayList insertPaternityCase(String caseNum,  String user)
	throws Exception
	{
	  ArrayList arrayList = new ArrayList();
	  // Children come from the case view; getIndvId is then used as the member id for the
	  // application row lookup.
	  VCiCaseIndvDetailsCargo [] appCaseIndvCargos = getAllActiveChildrenCase(caseNum);
	  CiAppIndvCargo appIndvCargo = new CiAppIndvCargo();
	  // Case-level NCP test through getNCP with status "A".
	  boolean isNCPresent = isNCPPresentCase(caseNum);
	  long fatherId = 0L;

	  if(appCaseIndvCargos!=null && appCaseIndvCargos.length>0)
	  {
		for( int i=0; i< appCaseIndvCargos.length; i++)
		{
          appIndvCargo = getMemberCargo(appCaseIndvCargos[i].getIndvId());

          if( appIndvCargo.getBowSw() == 'N' && isNCPresent)
          {
		     // The first active NCP of the case becomes the father for a child whose BOW switch is
		     // 'N'.
		     fatherId = getNCP(caseNum,"A")[0].getMemberId();
		     establishPaternityIntake(appIndvCargo.getMemberId(),fatherId,caseNum, appIndvCargo.getPeResEvid());
			 arrayList.add("Paternity for "+ getNameForIndv(appIndvCargo.getMemberId())
			 	+" has been established with "+getNameForIndv(fatherId));
		  } else
		  {
			 fatherId = isPaternityEstablished(appIndvCargo.getMemberId());
			 // Same decision order as insertPaternityIntake, but membership is checked against
			 // case-individual rows instead of intake rows.
			 if( fatherId != 0L && isNCPresent && isMemberPresentAsNCPCase(fatherId, caseNum)
			 )
			 {
				establishPaternityIntake(appIndvCargo.getMemberId(),fatherId,caseNum, appIndvCargo.getPeResEvid());
				arrayList.add("Paternity for "+ getNameForIndv(appIndvCargo.getMemberId())
					+" has been established with "+getNameForIndv(fatherId));
			 } else if( fatherId != 0L
			 		  && isMemberPresentAsAFCase(fatherId, caseNum)
			 		   && !isNCPresent
			 ){
				establishPaternityIntake(appIndvCargo.getMemberId(),fatherId,caseNum, appIndvCargo.getPeResEvid());
				arrayList.add("Paternity for "+ getNameForIndv(appIndvCargo.getMemberId())
				+" has been established with "+getNameForIndv(fatherId));
			    // Promotes on the case side: the father becomes the active NCP only when the case
			    // has no active NCP yet.
			    changeFatherStatusToNCP(caseNum, fatherId, user);
				arrayList.add(getNameForIndv(fatherId)+" has been assigned as the NCP in the case.");
				// Later children then take the NCP branches, as in the intake version.
				isNCPresent = true;
			 } else
			 {
			    // Children with no usable father get an unresolved row.
			    createPaternityRowIntake(appIndvCargo.getMemberId());
			 }
		  }
		}
	  }

      return arrayList;
	}

	/**
	 * Method to convert AF to NCP in the intake
	 * @param memberId long
	 * @param user String
	 * @throws Exception
	 */
    public void convertAFToNCPIntake(long memberId, String user)
    throws Exception
    {
    	CiMemberBO ciMemberBO = new CiMemberBO();
		Date date = new Date();
    	Timestamp timestamp = new Timestamp(date.getTime());

    	CiAppCaseIndvCargo appCaseIndvCargo = new CiAppCaseIndvCargo();
    	CiAppCaseIndvCollection appCaseIndvCollection = new CiAppCaseIndvCollection();

    	// Member details are read before any change so the application-individual row can be
    	// rewritten with the new role.
    	CiAppIndvCargo [] appIndvCargo = ciMemberBO.getMemberDetails(memberId);
    	CiAppIndvCargo cargo = new CiAppIndvCargo();
    	DcIndvCargo dcIndvCargo = new DcIndvCargo();
    	DcIndvCollection dcIndvCollection = new DcIndvCollection();
    	DcIndvCargo [] dcIndvCargos = null;

    	dcIndvCargo.setIndvId(memberId);
    	dcIndvCollection.add(dcIndvCargo);
    	// The individual's DcIndv row is looked up by findByIndividualId; the role change below
    	// happens only when that row exists.
    	dcIndvCargos = (DcIndvCargo [])dcIndvCollection.select("findByIndividualId");

    	if( dcIndvCargos != null && dcIndvCargos.length > 0 )
    	{
          dcIndvCargo = dcIndvCargos[0];
          // The DcIndv row is stamped with the current time and user and forced to not inactive
          // ('N') and not deleted ('N') before being saved with the role change.
          dcIndvCargo.setUpdateDt(timestamp);
          dcIndvCargo.setUpdateUserId(user);
          dcIndvCargo.setInactiveInd('N');
          dcIndvCargo.setDeleteSw('N');

          if(appIndvCargo != null && appIndvCargo.length > 0)
          {
           cargo = appIndvCargo[0];
           // The first application-individual row is given role 'N' and saved together with the
           // DcIndv row through addUpdateIndv.
           cargo.setMemberRole('N');
      	   ciMemberBO.addUpdateIndv(cargo, dcIndvCargo);
           }
       }

       appCaseIndvCargo.setMemberId(memberId);
       appCaseIndvCollection.add(appCaseIndvCargo);
       // The template carries only the member id, so the first case-individual row for that member
       // is changed, whichever intake it belongs to.
       CiAppCaseIndvCargo [] cargos = (CiAppCaseIndvCargo [])appCaseIndvCollection.select("findByMemberId");

       if( cargos != null && cargos.length > 0 )
       {
         appCaseIndvCargo = cargos[0];
       	 // Saved through CiMemberBO.addUpdateCaseIndv, independently of whether the DcIndv update
       	 // above ran.
       	 appCaseIndvCargo.setMemberRole('N');
         ciMemberBO.addUpdateCaseIndv(appCaseIndvCargo);
       }

    }

    /**
     * Method to establish relation ships between all the people in the Intake
     * @param appIndvCargo VCiCaseIndvDetailsCargo
     * @param caseChildDetailsCargo VCiCaseIndvDetailsCargo
     * @return String
     * @throws Exception
     */
   public String establishRelationshipIntake(VCiCaseIndvDetailsCargo appIndvCargo, VCiCaseIndvDetailsCargo caseChildDetailsCargo)
   throws Exception
   {
   	 // Returned unchanged (null) when none of the checks below match.
   	 String relationshipCd = null;

     // Checks run in a fixed order and the first match wins: an NCP paired with a child whose BOW
     // switch is 'N' is the father, whatever is stored.
     if ( appIndvCargo.getMemberRole() == 'N' && caseChildDetailsCargo.getBowSw() == 'N')
     {
       	return "F"; // Father
     }

     // A stored row for this child and this member (any resolved state) also means father.
     if ( isPaternityEstablishedFather(caseChildDetailsCargo.getIndvId(),appIndvCargo.getIndvId()))
     {
        return "F"; //(Father)
     }

     // An NCP or alleged father who reached here is not the stored father; if the child has any
     // resolved father, the member is a non-relative. For example, alleged father X with a child
     // resolved to Y returns "NR". Placed after the father check, because a child resolved to X
     // itself would also pass this test.
     if( (appIndvCargo.getMemberRole() == 'N'  || appIndvCargo.getMemberRole() == 'A') &&
     	 isPaternityEstablished(caseChildDetailsCargo.getIndvId()) != 0
     )
     {
        return "NR"; // (Non relative)
     }

     // An NCP or alleged father with no resolved paternity on the child remains an alleged father.
     if ( appIndvCargo.getMemberRole() == 'A' || appIndvCargo.getMemberRole() == 'N')
     {
      return "AF"; // (Alleged Father)
     }

     // Remaining members are non-relatives only when their member type is "A"; all others get
     // null.
     if( "A".equals(appIndvCargo.getMemberType()) )
     {
        return "NR"; // (Non relative)
     }

     return relationshipCd;
   }

   /**
    * Method to check if the NCP is present in the Case
    * @param caseNum String
    * @return boolean
    */
   public boolean isNCPPresentCase(String caseNum)
   {
	// Starts true, so an exception thrown out of getNCP leaves an NCP reported as present;
	// getNCP's own null result makes it false.
	boolean ncpPresent = true; // if the NCP is present

   	try
   	{
      // Only active ("A") NCPs count.
      CsCaseIndvCargo [] appCaseIndvCargos = getNCP(caseNum,"A");
 	  if( appCaseIndvCargos == null ||
 		( appCaseIndvCargos != null && appCaseIndvCargos.length < 1)
 	  )
 	  {
 		ncpPresent = false;
 	  }

   	} catch (Exception e )
   	{
   		logger.error("Error in isNCPPresentCase",e);
   	}

    return ncpPresent;
   }

   /**
    * Method to check if the CP is present in the Case
    * @param caseNum String
    * @return boolean
    */
   public boolean isCPPresentCase(String caseNum)
   {
	 // Same default-true handling as isNCPPresentCase, applied to the active CP.
	 boolean cpPresent = true; // if the CP is present

	 try
 	 {
      CsCaseIndvCargo [] appCaseIndvCargos = getCP(caseNum,"A");
	  if( appCaseIndvCargos == null ||
		( appCaseIndvCargos != null && appCaseIndvCargos.length < 1)
      )
   	  {
		cpPresent = false;
  	  }

  	 } catch (Exception e )
 	 {
 		logger.error("Error in isCPPresentCase",e);
 	 }

     return cpPresent;
    }

    /**
     * Method to determine if AF is present in the Case
     * @param caseNum String
     * @return boolean
     */
    public boolean isAFPresentCase(String caseNum)
    {
    	// Same default-true handling, applied to the active alleged fathers.
    	boolean afPresent = true; // if the AF is present

    	try
    	{
          CsCaseIndvCargo [] appCaseIndvCargos = getAllegedFathers(caseNum, "A");

          if( appCaseIndvCargos == null ||
    		( appCaseIndvCargos != null && appCaseIndvCargos.length < 1)
    	  )
    	  {
    		afPresent = false;
    	  }

    	} catch (Exception e )
    	{
    		logger.error("Error in isAFPresentCase",e);
    	}

        return afPresent;
    }


	/**
	 * Method to determine if paternity exists for all children of Case
	 * @param caseNum String
	 * @return ArrayList
	 * @throws Exception
	 */
	public ArrayList checkPaternityMembersCaseUpdate(String caseNum)
	throws Exception
	{
	   // Validates the case and then sets its establishment type; it returns the type-change
	   // message, if any.
	   ArrayList arrayList = new ArrayList();
	   VCiCaseIndvDetailsCargo [] appCaseIndvCargos = null;
	   boolean isNCPresent = false;
	   boolean isAFPresent = false;
	   boolean isCPresent = false;
	   ArrayList errorList = new ArrayList();
	   ArrayList places = new ArrayList();
	   // The three presence flags are computed before any validation so the checks below can run
	   // in a fixed order.
	   isNCPresent = isNCPPresentCase(caseNum);
	   isAFPresent = isAFPresentCase(caseNum);
	   isCPresent = isCPPresentCase(caseNum);

       // Only active children are counted for the PE017 check.
       appCaseIndvCargos = getChildrenDetails(String.valueOf(caseNum));
       boolean estTypeChanged = false;

       // The checks stop at the first failure, each with a single code: no CP gives PE015, then
       // neither NCP nor alleged father gives PE016, then no active children gives PE017.
       if( !isCPresent)
       {
    	 errorList.add("PE015");
         throw new GenericValidationException(errorList, places);
       }

       if(!isNCPresent && !isAFPresent)
       {
    	 errorList.add("PE016");
         throw new GenericValidationException(errorList, places);
       }

       if(appCaseIndvCargos==null || (appCaseIndvCargos != null && appCaseIndvCargos.length < 1) )
       {
    	  errorList.add("PE017");
          throw new GenericValidationException(errorList, places);
       } else
       {
       	  // 'A' means every active child is resolved, so the case becomes a support-order case;
       	  // 'N' and 'O' both lead to Paternity.
       	  char paternityStatus = findPaternityStatusInCase(caseNum);

          if ( paternityStatus == 'A' )
	      {
		     // change the establishment type to Support
		     estTypeChanged = changeEstablishmentType(caseNum, 'S');
		     // A message is added only when the stored type actually changed; the write happens
		     // either way. For example, 3 active children with 2 resolved give 'O', so the type
		     // becomes 'P'.
		     if( estTypeChanged )
		     {
		        arrayList.add("The establishment type of the case has been changed to Support Order");
	  	     }
	      } else
	      {
		    // change the establishment type to Paternity
		    estTypeChanged = changeEstablishmentType(caseNum, 'P');
		    if( estTypeChanged )
		    {
	  	      arrayList.add("The establishment type of the case has been changed to Paternity");
		    }
	      }
       }

       return arrayList;
	}

	/**
	 * Method to change the Establishment type in Intake
	 * @param intakeId long
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
  public void changeEstTypeIntakeID( long intakeId)
  throws ApplicationException, FrameworkException, Exception
  {
	   CiIntakeSubmitBO ciIntakeSubmitBO = new CiIntakeSubmitBO();

	   // Reads the intake's support rows through CiIntakeSubmitBO.
	   CiAppSupportCargo [] appSupportCargos = ciIntakeSubmitBO.getAppSupportbyIntakeID(intakeId);
	   CiAppSupportCargo appSupportCargo = new CiAppSupportCargo();

       CiAppSupportCollection ciAppSupportCollection = new CiAppSupportCollection();

       // Only the first support row is changed, and always to 'S', whatever the children's
       // paternity status; no row means no change.
       if (appSupportCargos!=null && appSupportCargos.length>0)
       {
         appSupportCargo = appSupportCargos[0];
         appSupportCargo.setEstTypeCd('S');
         ciAppSupportCollection.add(appSupportCargo);
         ciAppSupportCollection.update();
	   }

  }

/**
 * Method to create name in the format FIRST_NAME MIDDLE_INITIAL LAST_NAME SUFFIX AGE GENDER
 * @param  dcIndvCargo DcIndvCargo
 * @return String
 */
public String getNameFromCargo(DcIndvCargo dcIndvCargo)
{
        // Builds "first middle-initial last suffix age" plus the gender code, separated by single
        // spaces, with empty parts still leaving their space.
        String name = new String("");
		String sufxNameValue = "";

        String firstName = dcIndvCargo.getFirstName();
        String midName   = dcIndvCargo.getMidName();
        String lastName  = dcIndvCargo.getLastName();
		String sufxName  = dcIndvCargo.getSufxName();
		char gender = dcIndvCargo.getGenderCd();

        try
        {
			// First Name
			if (firstName != null)
				name += firstName.trim();
			else
				name += "";

			name += " ";

			// Middle Name
			if (midName != null && midName.trim().length() > 1)
				name += midName.trim().substring(0,1);
			else if (midName != null)
				name += midName.trim();
			else
				name += "";

			name += " ";

			// Last Name
			if (lastName != null)
				name += lastName.trim();
			else
				name += "";
			name += " ";

			// Suffix Name
			if (sufxName != null)
			{
				// The suffix code is translated through the NAMESUFFIX reference table to its
				// Description; a null description adds nothing.
				sufxNameValue = FwReferenceTableManager.getValueByColumn(true, "NAMESUFFIX", String.valueOf(sufxName.trim()), "Description");
				
				if (sufxNameValue != null)
				name += sufxNameValue.trim();
			}
			else
				name += "";

			// Age comes from getAge, which is an empty string when there is no usable date of
			// birth.
			name += " ";
			// set age
			name += this.getAge(dcIndvCargo).toString();

			// The gender code follows the age with no space and is skipped when unset (char 0).
			// For example: Ann, Marie, Lee, no suffix, age 10, gender 'F' gives "Ann M Lee  10F",
			// with two spaces where the suffix would be.
			if( gender != 0)
			name += String.valueOf(gender);
    }
    catch (Exception e)
    {
       // Any failure (for example in the reference-table lookup) is printed and the name built so
       // far is returned.
       Debug.println(e);
    }

    return name;

}

	/**
	 * Returns the age computed from the date of birth of the given individual.
	 */
	public String getAge(DcIndvCargo dcIndvCargo)
	{
		int age = 0;
		String month = null;
		String day = null;
		String year = null;

		// get current date
		Calendar today = Calendar.getInstance();

        // get client date of birth
		String dob = getDob(dcIndvCargo);

        // getDob returns null when the birth date is missing or cannot be formatted; that case
        // returns an empty string.
        if (dob!= null)
        {
			StringTokenizer stkr = new StringTokenizer(dob, "/");

			// Expects exactly month, day and year from getDob's MM/DD/YYYY form; any other token
			// count gives an empty string.
			if (stkr.countTokens() == 3)
			{
				// month
				month = stkr.nextToken();
				// day
				day = stkr.nextToken();
				// year
				year = stkr.nextToken();

				// set initial age
				age = today.get(Calendar.YEAR) - Integer.parseInt(year) - 1;
				// if the current month is greater than the birth month
				if (today.get(Calendar.MONTH) + 1 > Integer.parseInt(month))
				{
					// Calendar.MONTH counts from 0, hence the +1; a birth month already passed
					// this year adds the missing year.
					age++;
				}
				// if the current month is equal to the birth month and the current day is greater than or equal to the birth date
				else if (today.get(Calendar.MONTH) + 1 == Integer.parseInt(month) && today.get(Calendar.DATE) >= Integer.parseInt(day))
				{
					// In the birth month, the birthday counts as reached on the day itself. For
					// example, born on day 10 of month 6 in year Y: checked in year Y+10 on day 10
					// of month 6, 9 becomes 10; on day 9 the age stays 9.
					age++;
				}


                return (new Integer(age)).toString();
			}
			else
			{
				return "";
			}
 		}
 		else
 		{
 			return (new String(""));
 		}
	}

	/**
	 * Returns the date of birth of the given individual in a MM/DD/YYYY form.
	 */
	public String getDob(DcIndvCargo dcIndvCargo)
	{
		String dob = null;

		try
		{
            // The birth date comes from the DcIndv cargo's timestamp; null means no date of birth
            // is known.
            Timestamp dobDt = dcIndvCargo.getDobDt();
            if (dobDt == null)
			{
				return null;
			}

			// read in the dob date
			dob = dobDt.toString();

			// read the dob month, day and year
			String dobMonth = null;
			String dobDay = null;
			String dobYear = null;
			// Timestamp.toString gives "yyyy-mm-dd hh:mm:ss.f...", so characters 5-7 are the
			// month, 8-10 the day and 0-4 the year.
			if (dob != null)
			{
			    //get the month
				dobMonth = dob.substring(5, 7);

				//get the day
				dobDay = dob.substring(8, 10);

				//get the year
				dobYear = dob.substring(0, 4);

				//Now form the DOB string
				dob = dobMonth + "/" + dobDay + "/" + dobYear;
			}

		} catch (Exception e)
		{
		   	// Any failure while slicing gives null, the same as a missing date.
		   	return null;
	    }

	    return dob;
	}

	/**
	* Method to determine if paternity exists for a given Member
	* @param dcIndvCargo DcIndvCargo
	* @param caseIndvCargo CsCaseIndvCargo
	* @param caseNum String
	* @param bowSw char
	* @param patResSw String
	* @param userId String
	* @return ArrayList
	* @throws Exception
	*/
	public ArrayList checkPaternityMembersCase(DcIndvCargo dcIndvCargo, CsCaseIndvCargo caseIndvCargo, String caseNum, char bowSw, String patResSw, String userId)
	throws Exception
	{
	  // Validates one case member (by role) as it is added or changed, and for a child also
	  // records paternity; it returns the messages of what was established.
	  ArrayList arrayList = new ArrayList();
	  VCiCaseIndvDetailsCargo [] appCaseIndvCargos = null;
	  CsCaseIndvCargo ncpIndvCargo = new CsCaseIndvCargo();
	  CsCaseIndvCargo AFIndvCargo = new CsCaseIndvCargo();
	  boolean multAllgFathers = false;
	  boolean isNCPresent = false;
	  boolean isAFPresent = false;
	  boolean isCPresent = false;
	  boolean patEstablishedNCP = false;
	  boolean patEstablishedAF = false;
	  boolean patEstablished = false;
	  StringBuffer stringBuffer = new StringBuffer();
	  long fatherId = 0L;
	  PePtrntyEstblsmntCargo estblsmntCargo = new PePtrntyEstblsmntCargo();

	  ArrayList errorList = new ArrayList();
	  ArrayList places = new ArrayList();

	  isNCPresent = isNCPPresentCase(caseNum);
	  isAFPresent = isAFPresentCase(caseNum);
	  isCPresent = isCPPresentCase(caseNum);

	  appCaseIndvCargos = getChildrenDetails(String.valueOf(caseNum));

	  // Only active alleged fathers take part in the rules.
	  CsCaseIndvCargo [] allegFathrs = getAllegedFathers(caseNum, "A"); // only get the active alleged fathers
	  CsCaseIndvCargo [] ncpCargos  = getNCP(caseNum,"A");

	  // The single-AF cargo is filled only when there is exactly one active alleged father;
	  // otherwise it stays a blank cargo.
	  if( allegFathrs != null && allegFathrs.length == 1)
	  {
		  AFIndvCargo = allegFathrs[0];
	  }

	  // The first active NCP is used when there are several.
	  if( ncpCargos != null && ncpCargos.length > 0)
	  {
		  ncpIndvCargo = ncpCargos[0];
	  }

	  if( allegFathrs != null && allegFathrs.length > 1)
	  {
		  multAllgFathers = true;
	  }

      // The rules run only when the member row's history sequence is 0; any other value returns
      // the empty list with no checks.
      if( caseIndvCargo.getHistorySeq() == 0L )
      {
		 // Role checks: a second CP gives PE011, any NCP gives PE012, and an alleged father while
		 // an NCP exists gives PE013.
		 if( caseIndvCargo.getMemberRole() == 'P' )
		 {
			if( isCPresent)
			{
			    	 errorList.add("PE011");
					 throw new GenericValidationException(errorList, places);
			}
		 }	else if ( caseIndvCargo.getMemberRole() == 'N' )
		 {
		   	    errorList.add("PE012");
				throw new GenericValidationException(errorList, places);
		 } else if( caseIndvCargo.getMemberRole() == 'A' )
		 {
			if( isNCPresent)
			{
		   	    errorList.add("PE013");
				throw new GenericValidationException(errorList, places);
			 }
	 	 } else if( caseIndvCargo.getMemberRole() == 'C' )
	 	 {
	 	 	// A non-zero father id means the child already has a resolved father; that row is kept
	 	 	// for its case number in the PE006 message.
	 	 	fatherId = isPaternityEstablished(caseIndvCargo.getMemberId());
	 	 	if( fatherId != 0L)
	 	 	{
	 		    patEstablished = true;
	 		    estblsmntCargo = getPePtrntyEstblsmtDetailsCargo(caseIndvCargo.getMemberId());
	 	 	}

	 	 	// When the case has no active NCP, the comparison uses the blank cargo's member id.
	 	 	if( isPaternityEstablishedFather(caseIndvCargo.getMemberId(),ncpIndvCargo.getMemberId()))
	 	 	{
				patEstablishedNCP = true; // if the paternity has been established for this child with the NCP
	 	 	}

	 	 	// Stops at the first active alleged father who already has a row for this child.
	 	 	if( allegFathrs != null && allegFathrs.length > 0)
	 	 	{
	 	 	  for( int i=0; i< allegFathrs.length; i++)
	 	 	  {
			    if( isPaternityEstablishedFather(caseIndvCargo.getMemberId(),allegFathrs[i].getMemberId()))
		 	 	{
					patEstablishedAF = true; // if the paternity has been established for this child with the ALF.
					break;
		 	 	}
	 	 	  }
	 	 	}

	 	 	// Resolved to someone who is neither the NCP nor an active alleged father: PE006 with
	 	 	// a "child|father|Case# number" place string.
	 	 	if( patEstablished && !patEstablishedNCP && !patEstablishedAF )
	 	 	{
	 	 	   errorList.add("PE006");
	 	 	   stringBuffer.append(getNameForIndv(caseIndvCargo.getMemberId()));
	 	 	   stringBuffer.append("|"+getNameForIndv(fatherId));
	 	 	   stringBuffer.append("|Case# "+ estblsmntCargo.getCaseNum());
	 	 	   places.add(stringBuffer.toString());
	 	 	   throw new GenericValidationException(errorList, places);
	 	 	}

		    // bowSw is the value passed in by the caller, not the one stored on the child.
		    if( bowSw == 'N')
		    {
			   // Without an NCP, more than one active alleged father cannot be resolved
			   // automatically: PE014.
			   if( !isNCPresent )
			   {
				 if( multAllgFathers )
				 {
					errorList.add("PE014");
					throw new GenericValidationException(errorList, places);
				 }
			 	}

			  // With an NCP, the child is established with the NCP unless it is already resolved
			  // to an active alleged father.
			  if( isNCPresent && !(patEstablished && patEstablishedAF))
			  {
				 // establish paternity with the NCP
				 establishPaternityIntake(caseIndvCargo.getMemberId(), ncpIndvCargo.getMemberId(), caseNum, patResSw);
				 arrayList.add("Paternity for "+ getNameFromCargo(dcIndvCargo)+
				  " has been established with "+getNameForIndv(ncpIndvCargo.getMemberId()));

			  } else
			  {
				// This branch is reached with no NCP, or with an NCP while the child is resolved
				// to an alleged father; the NCP case and the multi-AF case both give PE014.
				if( multAllgFathers || isNCPresent) // if NCP is present or more than one alleged father
				{
				 errorList.add("PE014");
				 throw new GenericValidationException(errorList, places);
			  	} else
				{
				  // No NCP and at most one active alleged father: establish with that father, then
				  // promote him to NCP.
				  establishPaternityIntake(caseIndvCargo.getMemberId(),AFIndvCargo.getMemberId(),caseNum, patResSw);
				  arrayList.add("Paternity for "+ getNameFromCargo(dcIndvCargo)+
				  " has been established with "+getNameForIndv(AFIndvCargo.getMemberId()));
				  changeFatherStatusToNCP(caseNum,AFIndvCargo.getMemberId(),userId);
				  arrayList.add(getNameForIndv(AFIndvCargo.getMemberId())+" has been assigned as the NCP in the case.");
				}
			  }

		    } else // not a BOW
		    {
		   	   // Because of the PE006 check above, a resolved father here is either the NCP or an
		   	   // active alleged father; this branch rejects the alleged father while an NCP
		   	   // exists.
		   	   if( patEstablished && !patEstablishedNCP && isNCPresent // if paternity already established with someone else
		   	   )
		   	   {
					errorList.add("PE006");
					stringBuffer.append(getNameForIndv(caseIndvCargo.getMemberId()));
					stringBuffer.append("|"+getNameForIndv(fatherId));
					stringBuffer.append("|Case# "+ estblsmntCargo.getCaseNum());
					places.add(stringBuffer.toString());
					throw new GenericValidationException(errorList, places);
		   	   } else if( patEstablished && patEstablishedNCP && isNCPresent )
		   	   {
				 establishPaternityIntake(caseIndvCargo.getMemberId(), ncpIndvCargo.getMemberId(), caseNum, patResSw);
				 arrayList.add("Paternity for "+ getNameFromCargo(dcIndvCargo)+
				  " has been established with "+getNameForIndv(ncpIndvCargo.getMemberId()));
			   } else if( patEstablished && multAllgFathers && !isNCPresent && patEstablishedAF) // if more than one AF in the case
			   {
					errorList.add("PE014");
					throw new GenericValidationException(errorList, places);
			   } else if( !multAllgFathers && !isNCPresent && patEstablishedAF) // if only one AF establish paternity and assign him NCP
			   {
					establishPaternityIntake(caseIndvCargo.getMemberId(),AFIndvCargo.getMemberId(),caseNum, patResSw);
		 			arrayList.add("Paternity for "+ getNameFromCargo(dcIndvCargo)+
		 			  " has been established with "+getNameForIndv(AFIndvCargo.getMemberId()));
					arrayList.add(getNameForIndv(AFIndvCargo.getMemberId())+" has been assigned as the NCP in the case.");
					changeFatherStatusToNCP(caseNum,AFIndvCargo.getMemberId(), userId);
			   } else if( !patEstablished )
		 	   {
		   	      createPaternityRowIntake(caseIndvCargo.getMemberId());
		 	   }
			}
	 	 }
	  }

      return arrayList;

	}

    /**
     * method to authenticate various paternity rules for Intake
     * @param intakeId long
     * @throws Exception
     */
	public void checkPaternityMembersIntake(long intakeId) throws Exception
	{
	  CiAppCaseIndvCargo [] appCaseIndvCargos = null;
	  CiAppIndvCargo appIndvCargo = new CiAppIndvCargo();
	  boolean isNCPresent = false;
	  boolean isAFPresent = false;
	  boolean isBowNChildPresent = false;
	  boolean isBowYChildPresent = false;
	  boolean isBowYChildPresentPatEst = false;
	  boolean bowNotPresent = false;
	  long fatherId = 0L;
	  PePtrntyEstblsmntCargo estblsmntCargo = new PePtrntyEstblsmntCargo();

	  ArrayList errorList = new ArrayList();
	  ArrayList places = new ArrayList();
	  ArrayList errorListChild = new ArrayList();
	  ArrayList placesChild = new ArrayList();
	  ArrayList errorListBow = new ArrayList();
	  ArrayList placesBow = new ArrayList();

	  // Presence flags and the active children are read once; the checks below use them in a fixed
	  // order.
	  isNCPresent = isNCPPresentIntake(intakeId);
	  isAFPresent = isAFPresentIntake(intakeId);
	  appCaseIndvCargos = getAllActiveChildrenIntake(intakeId);

      StringBuffer stringBuffer = new StringBuffer();

      // An intake with both an NCP and an alleged father fails at once with PE004.
      if( isNCPresent && isAFPresent )
      {
        errorList.add("PE004");
  	    throw new GenericValidationException(errorList, places);
      }

      if( appCaseIndvCargos!=null && appCaseIndvCargos.length>0)
      {
	    for( int i=0; i<appCaseIndvCargos.length; i++)
	    {
		  appIndvCargo = getMemberCargo(appCaseIndvCargos[i].getMemberId());
          // A BOW switch that was never set (char 0) marks the child as missing BOW; its name is
          // added to a comma-separated list for PE008.
          if( appIndvCargo.getBowSw() == 0)
          {
		     bowNotPresent = true;
		     if ( stringBuffer.length() == 0 )
		     {
		       stringBuffer.append(getNameForIndv(appIndvCargo.getMemberId()));
		     } else
		     {
			   stringBuffer.append(", "+getNameForIndv(appIndvCargo.getMemberId()));
		     }
		  }

          // Once any child lacks a BOW switch, this flag stays set, so every later child skips the
          // paternity rules and only adds its name if its switch is also unset.
          if( !bowNotPresent)
          {
		     // A child whose BOW switch is 'N' needs an NCP on the intake; otherwise PE005 is
		     // thrown right away.
		     if( appIndvCargo.getBowSw() == 'N')
		     {
			   isBowNChildPresent = true;
			   if( !isNCPresent)
			   {
			      errorList.add("PE005");
				  throw new GenericValidationException(errorList, places);
			   }
		     } else if( appIndvCargo.getBowSw() == 'Y')
		     {
			   isBowYChildPresent = true;
		     }

			 fatherId = isPaternityEstablished(appIndvCargo.getMemberId());
			 // Conflict when the stored father is not the intake's NCP while one exists, or, with
			 // no NCP, is not one of its alleged fathers.
			 if( fatherId != 0L && ( ( isNCPresent && !isMemberPresentAsNCP(fatherId, intakeId))
			 		  || !(isMemberPresentAsAF(fatherId, intakeId) || isNCPresent)
			 ))
			 {
			 	 estblsmntCargo = getPePtrntyEstblsmtDetailsCargo(appIndvCargo.getMemberId());

			 	 // PE006 conflicts are collected for all children first and thrown together below.
			 	 errorListChild.add("PE006");
				 stringBuffer.append(getNameForIndv(appIndvCargo.getMemberId()));
				 stringBuffer.append("|"+getNameForIndv(fatherId));
				 stringBuffer.append("|Case# "+ estblsmntCargo.getCaseNum());
				 placesChild.add(stringBuffer.toString());
				 // The buffer is renewed after each conflict so that the next place string starts
				 // empty.
				 stringBuffer = new StringBuffer();
			 } else if( appIndvCargo.getBowSw() == 'Y' && fatherId != 0L // check for NCP
			 		    && isNCPresent && isMemberPresentAsNCP(fatherId, intakeId))
			 {
				 isBowYChildPresentPatEst = true;
			 }
           }
	    }

		// Throw order: missing BOW (PE008) first, then all PE006 conflicts, then PE007.
		if( bowNotPresent )
		{
		  errorListBow.add("PE008");
		  placesBow.add(stringBuffer.toString());
		  throw new GenericValidationException(errorListBow, placesBow);
	    }

	    if( errorListChild.size() > 0 )
	    {
			throw new GenericValidationException(errorListChild, placesChild);
		}

		// PE007: the only children have BOW switch 'Y', an NCP exists, and none is resolved to
		// that NCP. For example, an NCP with two BOW 'Y' children and no stored paternity fails
		// here.
		if ( isBowYChildPresent && !isBowNChildPresent && isNCPresent &&
			 !isBowYChildPresentPatEst
		)
		{
		    errorList.add("PE007");
		    throw new GenericValidationException(errorList, places);
		}
      }
	}


/**
 * method to authenticate various paternity rules for Case
 * @param caseNum String
 * @throws Exception
 */
public void checkPaternityMembersCase(String caseNum) throws Exception
{
  VCiCaseIndvDetailsCargo [] vCiCaseIndvDetailsCargo = null;
  VCiCaseIndvDetailsCargo vciCargo = new VCiCaseIndvDetailsCargo();
  CiMemberBO ciMemberBO = new CiMemberBO();
  boolean isNCPresent = false;
  boolean isAFPresent = false;
  boolean isBowNChildPresent = false;
  boolean isBowYChildPresent = false;
  boolean isBowYChildPresentPatEst = false;
  boolean bowNotPresent = false;
  long fatherId = 0L;
  PePtrntyEstblsmntCargo estblsmntCargo = new PePtrntyEstblsmntCargo();

  ArrayList errorList = new ArrayList();
  ArrayList places = new ArrayList();
  ArrayList errorListChild = new ArrayList();
  ArrayList placesChild = new ArrayList();
  ArrayList errorListBow = new ArrayList();
  ArrayList placesBow = new ArrayList();

  // Case version of checkPaternityMembersIntake: the same rules and codes, but presence and
  // membership come from case-individual rows.
  isNCPresent = isNCPPresentCase(caseNum);
  isAFPresent = isAFPresentCase(caseNum);
  vCiCaseIndvDetailsCargo  = getAllActiveChildrenCase(caseNum);

  StringBuffer stringBuffer = new StringBuffer();

  // Both an active NCP and an active alleged father: PE004.
  if( isNCPresent && isAFPresent )
  {
    errorList.add("PE004");
	throw new GenericValidationException(errorList, places);
  }

  if( vCiCaseIndvDetailsCargo!=null && vCiCaseIndvDetailsCargo.length>0)
  {
	for( int i=0; i<vCiCaseIndvDetailsCargo.length; i++)
	{
	  // The BOW switch is read from the member's case-level details fetched through CiMemberBO,
	  // not from the list row.
	  vciCargo = ciMemberBO.getMemberByIndvIdAndCaseNumber(caseNum ,vCiCaseIndvDetailsCargo[i].getIndvId());
      // An unset BOW switch (char 0) collects the child's name for PE008 and, from then on, skips
      // the rules for every later child.
      if( vciCargo.getBowSw() == 0)
      {
	     bowNotPresent = true;
	     if ( stringBuffer.length() == 0 )
	     {
	       stringBuffer.append(getNameForIndv(vciCargo.getIndvId()));
	     } else
	     {
		   stringBuffer.append(", "+getNameForIndv(vciCargo.getIndvId()));
	     }
	  }

      if( !bowNotPresent)
      {
	     if( vciCargo.getBowSw() == 'N')
	     {
		   isBowNChildPresent = true;
		   // A child whose BOW switch is 'N' with no active NCP fails at once with PE005.
		   if( !isNCPresent)
		   {
		      errorList.add("PE005");
			  throw new GenericValidationException(errorList, places);
		   }
	     } else if( vciCargo.getBowSw() == 'Y')
	     {
		   isBowYChildPresent = true;
	     }

		 fatherId = isPaternityEstablished(vciCargo.getIndvId());
		 // Same conflict test as the intake version, using case membership.
		 if( fatherId != 0L && ( ( isNCPresent && !isMemberPresentAsNCPCase(fatherId, caseNum))
		 		  || !(isMemberPresentAsAFCase(fatherId, caseNum) || isNCPresent)
		 ))
		 {
		 	 estblsmntCargo = getPePtrntyEstblsmtDetailsCargo(vciCargo.getIndvId());

		 	 errorListChild.add("PE006");
			 stringBuffer.append(getNameForIndv(vciCargo.getIndvId()));
			 stringBuffer.append("|"+getNameForIndv(fatherId));
			 stringBuffer.append("|Case# "+ estblsmntCargo.getCaseNum());
			 placesChild.add(stringBuffer.toString());
			 // Each PE006 place string starts in a fresh buffer.
			 stringBuffer = new StringBuffer();
		 } else if( vciCargo.getBowSw() == 'Y' && fatherId != 0L // check for NCP
		 		    && isNCPresent && isMemberPresentAsNCPCase(fatherId, caseNum))
		 {
			 isBowYChildPresentPatEst = true;
		 }
      }
	}

	// Same throw order as the intake version: PE008, then PE006, then PE007.
	if( bowNotPresent )
	{
	  errorListBow.add("PE008");
	  placesBow.add(stringBuffer.toString());
	  throw new GenericValidationException(errorListBow, placesBow);
    }

    if( errorListChild.size() > 0 )
    {
		throw new GenericValidationException(errorListChild, placesChild);
	}

	// PE007 when the only children have BOW switch 'Y', an NCP exists, and none is resolved to it.
	if ( isBowYChildPresent && !isBowNChildPresent && isNCPresent &&
		 !isBowYChildPresentPatEst
	)
	{
	    errorList.add("PE007");
	    throw new GenericValidationException(errorList, places);
	}
  }
}


	/**
	 * Constructor with the request map
	 * @param request Map
	 */
   public PePaternityEstablishmentBO(Map request)
    {
        // The caller's map is kept by reference.
        this.request = request;
    }

     /**
      * Method to get paternity establishment details for all children of Case
      * @param caseNum String
      * @return PaternityEstablishmentSummaryCustomCollection
      * @throws Exception
      */
   public PaternityEstablishmentSummaryCustomCollection getPePtrntyEstblsmtSummaryCargo(String caseNum)throws Exception
   {
    // Builds the summary table rows: one per child of the case (active or not) that has a
    // paternity row.
    PaternityEstablishmentSummaryCustomCollection summaryColl = new PaternityEstablishmentSummaryCustomCollection();
    VCiCaseIndvDetailsCargo [] childrenDetailsCargo = null;

    // getChildrenDetailsAll returns null when the case has no children, which leaves the summary
    // empty.
    childrenDetailsCargo = getChildrenDetailsAll(caseNum);

    PePtrntyEstblsmntCargo peCargo = new PePtrntyEstblsmntCargo();
    PePtrntyEstblsmntCollection peColl = new PePtrntyEstblsmntCollection();
    PaternityEstablishmentSummaryCustomCargo finalCargo = new PaternityEstablishmentSummaryCustomCargo();

    if(childrenDetailsCargo!=null && childrenDetailsCargo.length>0)
    {
    	for(int i=0; i<childrenDetailsCargo.length; i++)
    	{
    	    // One template cargo and collection are reused: each pass sets the child id, clears
    	    // the collection and adds the template back.
    	    peCargo.setChildId(childrenDetailsCargo[i].getIndvId());
    	    peColl.clear();
    	    peColl.add(peCargo);

			PePtrntyEstblsmntCargo [] peSummaryCargos = (PePtrntyEstblsmntCargo [])peColl.select("findByChildId");

			// Children without a paternity row are left out of the summary; otherwise the first
			// row is merged with the child details.
			if( peSummaryCargos.length > 0 )
			{
				finalCargo = merge(peSummaryCargos[0],childrenDetailsCargo[i]);
				summaryColl.add(finalCargo);
		    }
    	}
    }

    // An empty summary is returned as null, not as an empty collection.
    if( summaryColl.isEmpty() )
        return null;
    else
        return summaryColl;
   }

   /**
    * Method to get paternity details for given child
    * @param childId Long
    * @return PePtrntyEstblsmntCargo
    * @throws Exception
    */
   public PePtrntyEstblsmntCargo getPePtrntyEstblsmtDetailsCargo(Long childId)throws Exception
   {
     PePtrntyEstblsmntCargo peCargo = new PePtrntyEstblsmntCargo();
     PePtrntyEstblsmntCollection peColl = new PePtrntyEstblsmntCollection();

     peCargo.setChildId(childId);
     peColl.add(peCargo);
     // Only the first row for the child is returned; no rows gives null.
     PePtrntyEstblsmntCargo [] cargos = (PePtrntyEstblsmntCargo [])peColl.select("findByChildId");

     if( cargos.length > 0 )
     	return cargos[0];

     return null;
   }

   /**
   * Method to get all the details for children of the Case
   * @param caseNum String
   * @return VCiCaseIndvDetailsCargo []
   * @throws Exception
   */
   public VCiCaseIndvDetailsCargo[] getChildrenDetailsAll(String caseNum)throws Exception
   {
     VCiCaseIndvDetailsCargo peCargo = new VCiCaseIndvDetailsCargo();
     VCiCaseIndvDetailsCollection peColl = new VCiCaseIndvDetailsCollection();

     peCargo.setCaseNum(caseNum);
     peCargo.setMemberRole('C');
     peColl.add(peCargo);
     // Uses the finder without the "Active" suffix; getChildrenDetails uses the "Active" one for
     // the same template.
     VCiCaseIndvDetailsCargo [] summaryCargos = (VCiCaseIndvDetailsCargo [])peColl.select("findByMemberRoleAndCaseNum");

     // An empty result is returned as null.
     if(summaryCargos.length>0)
     	return summaryCargos;

     return null;

   }

	/**
	 * Method to get all the details for active children of the Case
   	 * @param caseNum String
   	 * @return VCiCaseIndvDetailsCargo []
   	 * @throws Exception
	 */
   public VCiCaseIndvDetailsCargo [] getChildrenDetails(String caseNum)throws Exception
   {
      VCiCaseIndvDetailsCargo peCargo = new VCiCaseIndvDetailsCargo();
      VCiCaseIndvDetailsCollection peColl = new VCiCaseIndvDetailsCollection();

      peCargo.setCaseNum(caseNum);
      peCargo.setMemberRole('C');
      peColl.add(peCargo);
      // Active children only; findPaternityStatusInCase and checkPaternityMembersCaseUpdate count
      // children through this method.
      VCiCaseIndvDetailsCargo [] summaryCargos = (VCiCaseIndvDetailsCargo [])peColl.select("findByMemberRoleAndCaseNumActive");

      if(summaryCargos.length>0)
     	return summaryCargos;

      return null;

   }


   /**
	* Method to get all the details for AFs
   	* @param caseNum String
   	* @return VCiCaseIndvDetailsCollection
   	* @throws Exception
	*/
   public VCiCaseIndvDetailsCollection getAllegedFatherDetails(String caseNum) throws Exception
   {
     // Returns the case's alleged fathers first, then its active NCPs, in a single collection.
     VCiCaseIndvDetailsCargo peCargo = new VCiCaseIndvDetailsCargo();
     VCiCaseIndvDetailsCollection peColl = new VCiCaseIndvDetailsCollection();
     VCiCaseIndvDetailsCollection resultColl = new VCiCaseIndvDetailsCollection();

     peCargo.setCaseNum(caseNum);
     peCargo.setMemberRole('A');
     peColl.add(peCargo);
	 // Alleged fathers come from the finder without "Active", NCPs from the "Active" one.
	 VCiCaseIndvDetailsCargo [] summaryCargos = (VCiCaseIndvDetailsCargo [])peColl.select("findByMemberRoleAndCaseNum");

     if(summaryCargos.length>0)
     {
        // setResults seeds the result with the alleged fathers; the NCP rows are appended after
        // them.
        resultColl.setResults(summaryCargos);
     }

     // The same template, still holding the case number, is reused with role 'N'.
     peColl.clear();
	 peCargo.setMemberRole('N');
	 peColl.add(peCargo);

	 summaryCargos = (VCiCaseIndvDetailsCargo [])peColl.select("findByMemberRoleAndCaseNumActive");

	 if(summaryCargos.length>0)
	 {
	      for (int i=0; i<summaryCargos.length; i++ )
	      {
	         resultColl.add(summaryCargos[i]);
		  }
	 }

     return resultColl;

   }

   /**
    * Method to update the BOW switch of the child
    * @param pePtrntyEstblsmntCargo PePtrntyEstblsmntCargo
    * @param bowSw char
    */
   public void updateCiAppIndvBowSw(PePtrntyEstblsmntCargo pePtrntyEstblsmntCargo, char bowSw )
   {
	  CiAppIndvCollection appIndvCollection = new CiAppIndvCollection();
	  CiAppIndvCargo appIndvCargo = new CiAppIndvCargo();
	  CiAppIndvCargo [] appIndvCargos = null;

	  try
	  {
	    // The paternity cargo's child id is used as the member id of the application-individual
	    // row.
	    appIndvCargo.setMemberId(pePtrntyEstblsmntCargo.getChildId());
	    appIndvCollection.add(appIndvCargo);
	    appIndvCargos = (CiAppIndvCargo [])appIndvCollection.select("findByMemberId");
	    // Only the first matching row gets the new BOW switch; no row means no change.
	    if( appIndvCargos.length > 0 )
	    {

	      appIndvCargo = appIndvCargos[0];
	      appIndvCargo.setBowSw(bowSw);
	      appIndvCollection.clear();
	      appIndvCollection.add(appIndvCargo);
	      appIndvCollection.update();
	    }
	  } catch( ApplicationException e)
	  {
           // Framework failures are printed and not rethrown, so callers continue as if the update
           // had run.
           Debug.println(e);
	  } catch( FrameworkException e )
	  {
           Debug.println(e);
	  }

   }

   /**
    * Method to establish paternity for the given Case
    * @param pePtrntyEstblsmntCargo PePtrntyEstblsmntCargo
    * @param bow char
    * @param userId String
    * @param empId Long
    * @return PePtrntyEstblsmntCollection
    * @throws Exception
    */
   public PePtrntyEstblsmntCollection establishPaternity(PePtrntyEstblsmntCargo pePtrntyEstblsmntCargo, char bow, String userId, Long empId)
   throws Exception
   {
     // Confirms paternity from a screen cargo: the row is saved as resolved, the child's BOW
     // switch and evidence follow, the father is promoted, and any NCP conflict raises an alert.
     PePtrntyEstblsmntCollection estblsmntCollection = new PePtrntyEstblsmntCollection();
	 Date curDate = new Date();
	 Timestamp currenttimestamp = new Timestamp(curDate.getTime());

	 try
	 {
        Long fatherId = pePtrntyEstblsmntCargo.getFatherId();
        String caseNum = pePtrntyEstblsmntCargo.getCaseNum();
        // The caller's cargo is marked resolved in place and saved as an update, so the row must
        // already exist.
        pePtrntyEstblsmntCargo.setPeResSw('Y');
        estblsmntCollection.add(pePtrntyEstblsmntCargo);
        estblsmntCollection.update();

        updateCiAppIndvBowSw(pePtrntyEstblsmntCargo, bow);

        // Evidence is copied to the child's application row only for BOW switch 'N'.
        if( bow == 'N' ) // if not a bow child then update the paternity evidence
        {
         	updatePaternityEvidence(pePtrntyEstblsmntCargo.getChildId(), pePtrntyEstblsmntCargo.getPeResEvid());
		}

		// True when the case already has a different active NCP; with no active NCP the father is
		// made NCP and the result is false.
		Boolean isConflict = changeFatherStatusToNCP(caseNum, fatherId, userId);

		if( isConflict )
		{
			// Alert place values, in order: CP "id name" (or a blank when there is no active CP),
			// father "id name", child "id name".
			ArrayList placeValue = new ArrayList();
			CsCaseIndvCargo [] CPcargos = getCP(caseNum, "A");
			if( CPcargos != null && CPcargos.length > 0)
			{
				Long cpId = CPcargos[0].getMemberId();
			    placeValue.add(cpId.toString()+ " "+ getNameForIndv(cpId.longValue()));
			} else
			{
				placeValue.add(" ");
			}

			placeValue.add(fatherId.toString()+ " "+getNameForIndv(fatherId.longValue()));
			placeValue.add(pePtrntyEstblsmntCargo.getChildId() + " "+getNameForIndv(pePtrntyEstblsmntCargo.getChildId()));

			// Generation failures surface as GenericRunTimeException, which the catch blocks below
			// do not handle, so they propagate to the caller.
			triggerAlertcaseNum(caseNum,currenttimestamp,userId, empId, true, 2626L, placeValue);
			// On a conflict the child's row in this case is set to status "X".
			excludeChild(pePtrntyEstblsmntCargo.getChildId(), caseNum);
		}

		// Read after this child's row is saved, so the child counts as resolved; when every active
		// child is resolved, all active alleged fathers are excluded and the type becomes Support.
		char paternityStatus = findPaternityStatusInCase(caseNum);
		if( paternityStatus == 'A' )
		{

			// exclude all Alleged Fathers
			excludeAllAllegedFather(caseNum);
			// change the establishment type to Support
			changeEstablishmentType(caseNum,'S');
		}
     } catch( ApplicationException e)
	 {
           Debug.println(e);
 	 } catch( FrameworkException e )
 	 {
           Debug.println(e);
 	 }

     return estblsmntCollection;
   }

/**
 * Method to update paternity row in PE table for rescinded children
 * @param pePtrntyEstblsmntCargo PePtrntyEstblsmntCargo
 * @param bow char
 * @return PePtrntyEstblsmntCollection
 */
  public PePtrntyEstblsmntCollection updatePaternityTableforRescind(PePtrntyEstblsmntCargo pePtrntyEstblsmntCargo, char bow )
  {
    PePtrntyEstblsmntCollection estblsmntCollection = new PePtrntyEstblsmntCollection();
    // The BOW switch is updated before the paternity row is cleared.
    updateCiAppIndvBowSw(pePtrntyEstblsmntCargo, bow );

    try
    {
     	// The row returns to unresolved: switch 'N', no date, no father (0), no evidence, no case
     	// number.
     	pePtrntyEstblsmntCargo.setPeResSw('N');
     	pePtrntyEstblsmntCargo.setPeResDate(null);
     	pePtrntyEstblsmntCargo.setFatherId(0L);
     	pePtrntyEstblsmntCargo.setPeResEvid(null);
     	pePtrntyEstblsmntCargo.setCaseNum(null);
     	estblsmntCollection.add(pePtrntyEstblsmntCargo);
     	estblsmntCollection.update();

     	// Evidence was nulled just above, so this clears the evidence on the child's application
     	// row as well.
     	updatePaternityEvidence(pePtrntyEstblsmntCargo.getChildId(), pePtrntyEstblsmntCargo.getPeResEvid());
    } catch( ApplicationException e)
 	{
        Debug.println(e);
 	} catch( FrameworkException e )
 	{
        Debug.println(e);
 	}

 return estblsmntCollection;
 }

 /**
  * Method to rescind paternity for the given Case
  * @param pePtrntyRescindCargo PePtrntyRescindDtlsCargo
  * @param userId String
  * @param caseNum String
  * @return PePtrntyRescindDtlsCollection
  * @throws Exception
  */
  public PePtrntyRescindDtlsCollection rescindPaternity(PePtrntyRescindDtlsCargo pePtrntyRescindCargo, String userId, String caseNum)
  throws Exception
  {
  	 PePtrntyRescindDtlsCollection rescindCollection = new PePtrntyRescindDtlsCollection();

  	 try
  	 {
  	 	// Read before this rescission is saved: 'N' means no active child is resolved, in which
  	 	// case the active NCP is demoted to alleged father.
  	 	char paternityStatus = findPaternityStatusInCase(caseNum);

        if(paternityStatus == 'N')
        {
           // change the NCP to alleged father
           changeNCPToAF(caseNum, userId);
        }

        // After a demotion there is no active NCP, so every alleged father of the case, whatever
        // his status, is made active again.
        CsCaseIndvCargo [] NCPCargo = getNCP(caseNum,"A");

        if(NCPCargo == null)
        {
           // make all the alleged fathers as active
           makeAllegedFathersActive(caseNum);
        }

        // change the establishment type to Paternity
        changeEstablishmentType(caseNum,'P');

        rescindCollection.add(pePtrntyRescindCargo);

        // A sequence number of 0 marks a new rescission record to insert; any other value updates
        // the existing one.
        if(pePtrntyRescindCargo.getSequenceNum()!=0){
        	rescindCollection.update();
	    }
	    else
	    {
	     rescindCollection.insert();
	    }
   	} catch( ApplicationException e)
	{
        Debug.println(e);
 	} catch( FrameworkException e )
 	{
        Debug.println(e);
 	}

 	return rescindCollection;

  }

  /**
   * Method to get the current rescind details for the given child
   * @param childId long
   * @return PePtrntyRescindDtlsCargo []
   */
    public PePtrntyRescindDtlsCargo[] getCurrentRescindRecord(long childId)
    {
  	  PePtrntyRescindDtlsCargo rescindCargo = new PePtrntyRescindDtlsCargo();
  	  PePtrntyRescindDtlsCargo [] resultCargo = null;
  	  PePtrntyRescindDtlsCollection rescindColl = new PePtrntyRescindDtlsCollection();

  	  try
  	  {
  		rescindCargo.setChildId(childId);
  		rescindColl.add(rescindCargo);
  	    // A failed select is printed and the method then returns null, the same as "no record".
  	    resultCargo = (PePtrntyRescindDtlsCargo []) rescindColl.select("findByChildIdPresentRecord");
  	  } catch( ApplicationException e)
  	  {
          Debug.println(e);
  	  } catch( FrameworkException e )
  	  {
          Debug.println(e);
  	  }

  	  if(resultCargo != null && resultCargo.length > 0 )
  	  {
  		return resultCargo;
  	  }

  	  return null;

    }

	/**
	 * Method to merge the paternity establishment and child details for the summary dynatable
	 * @param pePtrntyEstblsmntCargo PePtrntyEstblsmntCargo
	 * @param vCiCaseIndvDetailsCargo VCiCaseIndvDetailsCargo
	 * @return PaternityEstablishmentSummaryCustomCargo
	 */
  public PaternityEstablishmentSummaryCustomCargo merge(PePtrntyEstblsmntCargo pePtrntyEstblsmntCargo, VCiCaseIndvDetailsCargo vCiCaseIndvDetailsCargo )
  {
  	// Builds one summary row from a child's paternity row and the child's case details.
  	PaternityEstablishmentSummaryCustomCargo resultCargo = new PaternityEstablishmentSummaryCustomCargo();
  	DcIndvCollection appIndvCollection = new DcIndvCollection();
  	DcIndvCargo appIndvCargo = new DcIndvCargo();
	DcIndvCargo [] appIndvCargos = null;
    String fatherName = " ";

  	 try
  	 {
  	   resultCargo.setChildId(pePtrntyEstblsmntCargo.getChildId());
  	   StringBuffer childFName = new StringBuffer();

  	   // The child name is "Last, First", or only the last name when the first name is null; for
  	   // example Lee and Ann give "Lee, Ann".
  	   if(vCiCaseIndvDetailsCargo.getFirstName()!=null)
  	   {
         childFName.append(", ");
		 childFName.append(vCiCaseIndvDetailsCargo.getFirstName());
  	   }

  	   resultCargo.setChildName(vCiCaseIndvDetailsCargo.getLastName()+childFName);

  	   appIndvCargo.setIndvId(pePtrntyEstblsmntCargo.getFatherId());
  	   appIndvCollection.add(appIndvCargo);
  	   // The father is looked up in DcIndv by the row's father id; with no match the name stays a
  	   // single space.
  	   appIndvCargos = (DcIndvCargo [])appIndvCollection.select("findByIndvId");

  	   if(appIndvCargos.length > 0)
  	   {
  	     appIndvCargo = appIndvCargos[0];
  	     fatherName = appIndvCargo.getLastName()+", "+appIndvCargo.getFirstName();
  	   }

  	   resultCargo.setFatherName(fatherName);

  	   // The BOW switch and member status come from the case view, the switch, date and evidence
  	   // from the paternity row.
  	   resultCargo.setBowSw(vCiCaseIndvDetailsCargo.getBowSw());
	   resultCargo.setPeResSw(pePtrntyEstblsmntCargo.getPeResSw());
	   resultCargo.setPeResDate(pePtrntyEstblsmntCargo.getPeResDate());
	   resultCargo.setPeResEvid(pePtrntyEstblsmntCargo.getPeResEvid());
	   resultCargo.setMemberStatusCd(vCiCaseIndvDetailsCargo.getMemberStatusCd());
  	 } catch( ApplicationException e)
  	 {
         Debug.println(e);
  	 } catch( FrameworkException e )
  	 {
         Debug.println(e);
  	 }

  	  return resultCargo;
  }

    /**
     * Method to find the previous record in PE_PTRNTY_RESCIND_DTLS for given collection
     * @param rescindCollection PePtrntyRescindDtlsCollection
     * @return PePtrntyRescindDtlsCargo[]
     * @throws Exception
     */
   public PePtrntyRescindDtlsCargo[] findPrevRecord(PePtrntyRescindDtlsCollection rescindCollection)
   throws Exception
   {
  	 PePtrntyRescindDtlsCargo [] rescindCargos = null;

  	 try
  	 {
  	   // The caller must have filled the collection with the search cargo; exceptions are printed
  	   // and null is returned.
  	   rescindCargos = (PePtrntyRescindDtlsCargo []) rescindCollection.select("findPreviousRecord");
  	 } catch ( Exception e)
     {
       Debug.println(e);
     }

   return rescindCargos;
   }

   /**
    * Method to find the next record in PE_PTRNTY_RESCIND_DTLS for given collection
    * @param rescindCollection PePtrntyRescindDtlsCollection
    * @return PePtrntyRescindDtlsCargo[]
    * @throws Exception
    */
   public PePtrntyRescindDtlsCargo[] findNextRecord(PePtrntyRescindDtlsCollection rescindCollection)
   throws Exception
   {
 	 PePtrntyRescindDtlsCargo [] rescindCargos = null;

 	 try
 	 {
 	   // Same contract as findPrevRecord, with the "findNextRecord" finder.
 	   rescindCargos = (PePtrntyRescindDtlsCargo []) rescindCollection.select("findNextRecord");
 	 } catch ( Exception e)
     {
       Debug.println(e);
     }

   return rescindCargos;
   }

   /**
	* Method to get the father and worker names for rescind
	* @param   fatherId           Long
	* @param   workerId           Long
	* @return  String  An Array of Strings
	*/
public String [] recindFatherNmWorkerNm(Long fatherId, Long workerId)
{
  // Slot 0 holds the father as "Last, First" and slot 1 the worker as "Last,First" (no space); a
  // slot stays null when its lookup finds nothing.
  String [] names = new String [2];
  DcIndvCollection appIndvCollection = new DcIndvCollection();
  DcIndvCargo appIndvCargo = new DcIndvCargo();
  DcIndvCargo [] appIndvCargos = null;
  MoEmployeesCargo employeeCargo = new MoEmployeesCargo();
  MoEmployeesCollection employeeColl = new MoEmployeesCollection();
  MoEmployeesCargo [] employeeCargos = null;

  try
  {
   appIndvCargo.setIndvId(fatherId);
   appIndvCollection.add(appIndvCargo);
   appIndvCargos = (DcIndvCargo [])appIndvCollection.select("findByIndvId");

   if(appIndvCargos.length > 0)
   {
    appIndvCargo = appIndvCargos[0];
    names[0] = appIndvCargo.getLastName()+", "+appIndvCargo.getFirstName();
   }

   employeeCargo.setEmpId(workerId);
   employeeColl.add(employeeCargo);
   // The worker is searched through findBySearchCriteria with only the employee id set; the first
   // result is used.
   employeeCargos = (MoEmployeesCargo [])employeeColl.select("findBySearchCriteria");

   if(employeeCargos.length > 0)
   {
	 employeeCargo = employeeCargos[0];
	 names[1] = employeeCargo.getLastName()+","+employeeCargo.getFirstName();
   }
  } catch( ApplicationException e)
  {
       Debug.println(e);
  } catch( FrameworkException e )
  {
       Debug.println(e);
  }

  return names;
}


	/**
	 * Method to find whether paternity exempt is set for the given Case
	 * @param caseNum String
	 * @return char
	 */
   public char checkForPaternityExempt(String caseNum)
   {
     // 'Y' is the answer when the case is not found, the stored switch is unset (char 0) or the
     // lookup fails.
     char exemptSw = 'Y';
     CsCaseCargo caseCargo = new CsCaseCargo();
     CsCaseCollection caseColl = new CsCaseCollection();

     try
     {
      caseCargo.setCaseNum(caseNum);
      caseColl.add(caseCargo);
      CsCaseCargo [] resultCargo = (CsCaseCargo []) caseColl.select("findByCaseNum");
      if( resultCargo != null && resultCargo.length > 0)
      {
      	caseCargo = resultCargo[0];
      	if( caseCargo.getPaternityExemptSw() != 0)
      	{
      	  exemptSw = caseCargo.getPaternityExemptSw();
      	}
      }

     } catch( ApplicationException e)
  	 {
           Debug.println(e);
    } catch( FrameworkException e )
  	{
           Debug.println(e);
  	}

     return exemptSw;

   }

   /**
   * Method to get the NCPs of the Case with the given status
   * @param caseNum String
   * @param status String
   * @return CsCaseIndvCargo[]
   */
    public CsCaseIndvCargo [] getNCP(String caseNum, String status)
    {
  	  CsCaseIndvCargo peCargo = new CsCaseIndvCargo();
  	  CsCaseIndvCollection peColl = new CsCaseIndvCollection();
  	  CsCaseIndvCargo [] summaryCargos = null;
  	  peCargo.setCaseNum(caseNum);
	  peCargo.setMemberRole('N');

	  // A null status leaves the status unset on the template; only a non-null status filters by
	  // status.
	  if( status != null )
	  {
	   peCargo.setMemberStatusCd(status);
	  }

	  peColl.add(peCargo);
  	  try
  	  {
       // The same finder also serves getAllegedFathers and getCP, with a different role on the
       // template.
       summaryCargos = (CsCaseIndvCargo []) peColl.select("findByMemberRoleAndStatus");
  	  } catch( ApplicationException e)
  	  {
           Debug.println(e);
  	  } catch( FrameworkException e )
  	  {
           Debug.println(e);
  	  }

  	  // Empty or failed results give null, so callers test only for null.
  	  if(summaryCargos != null && summaryCargos.length > 0)
  	  {
  		return summaryCargos;
  	  }

  	  return null;

    }

/**
* Method to get the alleged fathers of the Case with the given status
* @param caseNum String
* @param status String
* @return CsCaseIndvCargo[]
*/
 public CsCaseIndvCargo [] getAllegedFathers(String caseNum, String status)
 {
     CsCaseIndvCargo peCargo = new CsCaseIndvCargo();
     CsCaseIndvCollection peColl = new CsCaseIndvCollection();
     CsCaseIndvCargo [] summaryCargos = null;

     peCargo.setCaseNum(caseNum);
     peCargo.setMemberRole('A');

     // makeAllegedFathersActive passes null here to get alleged fathers of every status.
     if ( status != null )
     peCargo.setMemberStatusCd(status);

     peColl.add(peCargo);

     try
     {
  	   summaryCargos = (CsCaseIndvCargo []) peColl.select("findByMemberRoleAndStatus");
     } catch( ApplicationException e)
     {
           Debug.println(e);
     } catch( FrameworkException e )
     {
           Debug.println(e);
  	 }

 	 // Returns null when there are no rows; otherwise the whole array.
 	 if(summaryCargos.length>0)
	 return summaryCargos;

 	 return null;

}

  /**
   * Method to change the NCP for the given member
   * @param caseNum String
   * @param fatherId Long
   * @param userId String
   * @return boolean
   */
   public boolean changeFatherStatusToNCP( String caseNum, Long fatherId, String userId)
   throws Exception
   {
   	  // Returns whether promotion clashes with an existing active NCP; the father is changed only
   	  // when the case has none.
   	  CsCaseIndvCargo [] NCPCargos = getNCP(caseNum,"A");
   	  CsCaseIndvCargo NCPCargo ;
   	  CsCaseIndvCollection caseIndvColl = new CsCaseIndvCollection();
   	  DcIndvCargo dcIndvNCP = new DcIndvCargo();
   	  DcIndvCargo [] dcIndvCargoNCP = null;
   	  DcIndvCollection dcIndvColl = new DcIndvCollection();
   	  CiAppIndvCollection appIndvCollection = new CiAppIndvCollection();
   	  CiAppIndvCargo appIndvCargo = new CiAppIndvCargo();
   	  CiAppIndvCargo [] appIndvCargos = null;
	  Date currDate = new Date();
	  Timestamp currentTimestamp = new Timestamp(currDate.getTime());
	  CiMemberBO memberBO = new CiMemberBO();
	  Boolean conflict ;

      // No active NCP: the father's case row becomes NCP with status "A", and his individual and
      // application rows follow.
      if( NCPCargos == null )
   	  {
   		conflict = false;
   		try
   		{
   		    NCPCargo = new CsCaseIndvCargo();
   			NCPCargo.setCaseNum(caseNum);
   			NCPCargo.setMemberId(fatherId);
   			caseIndvColl.add(NCPCargo);
   			// The father's first case-individual row in this case is reused; with no row the case
   			// side is left as it is.
   			NCPCargos = (CsCaseIndvCargo []) caseIndvColl.select("findByMemberIdAndCaseNum");
   			if (NCPCargos!=null && NCPCargos.length>0)
   			{
   			 NCPCargo = NCPCargos[0];
   			 NCPCargo.setMemberRole('N');
   			 NCPCargo.setMemberStatusCd("A");
   			 caseIndvColl.clear();
   			 caseIndvColl.add(NCPCargo);
   			 caseIndvColl.update();
   		    }

   			dcIndvNCP.setIndvId(fatherId);
  			dcIndvColl.add(dcIndvNCP);
  			// The first DcIndv row is taken without a length check, so the father must have one.
  			dcIndvCargoNCP = ( DcIndvCargo [])dcIndvColl.select("findByIndividualId");
  			dcIndvNCP=  dcIndvCargoNCP[0];
  			dcIndvNCP.setUpdateDt(currentTimestamp);
  			dcIndvNCP.setUpdateUserId(userId);
  			dcIndvNCP.setInactiveInd('N');
  			dcIndvNCP.setDeleteSw('N');
  			appIndvCargo.setMemberId(fatherId);
  			appIndvCollection.add(appIndvCargo);
  			appIndvCargos = (CiAppIndvCargo [])appIndvCollection.select("findByMemberId");
  			// With no application row, the blank cargo holding only the member id is passed to
  			// addUpdateIndv.
  			if (appIndvCargos.length>0)
  			{
  				appIndvCargo = appIndvCargos[0];
  				appIndvCargo.setMemberRole('N');
  			}
  			memberBO.addUpdateIndv(appIndvCargo, dcIndvNCP);

   		} catch( ApplicationException e)
 	    {
           Debug.println(e);
 	    } catch( FrameworkException e )
 	    {
           Debug.println(e);
 	    }

   	} else
   	{
   		// Existing active NCP: nothing is written, and a conflict is reported when the first NCP's
   		// id differs. For example, NCP 10 and father 12 give true; father 10 gives false.
   		NCPCargo = NCPCargos[0];
   		if( NCPCargo.getMemberId() == fatherId.longValue())
   		{
   			conflict = false;
   		} else
   		{
   			conflict = true;
   		}
   	}

   	return conflict;

   }

   /**
    * Method to exclude a child
    * @param childId long
    * @param caseNum String
    */
   public void excludeChild(long childId, String caseNum)
   {
	  CsCaseIndvCargo caseIndvCargo = new CsCaseIndvCargo();
	  CsCaseIndvCollection caseIndvCollection = new CsCaseIndvCollection();
	  CsCaseIndvCargo[] indvCargo;

	  try
	  {
		  // Selects the member's first row in this case and sets its status to "X"; no row means
		  // no change.
		  caseIndvCargo.setMemberId(childId);
		  caseIndvCargo.setCaseNum(caseNum);
		  caseIndvCollection.add(caseIndvCargo);
		  indvCargo = (CsCaseIndvCargo[]) caseIndvCollection.select("findByMemberIdAndCaseNum");
		  if(indvCargo!=null && indvCargo.length>0)
		  {
		  indvCargo[0].setMemberStatusCd("X");
		  // A fresh collection holds only the changed row, so the search template is not part of
		  // the update.
		  caseIndvCollection = new CsCaseIndvCollection();
		  caseIndvCollection.add(indvCargo[0]);
		  caseIndvCollection.update();
		  }

	  } catch( ApplicationException e)
 	  {
           Debug.println(e);
 	  } catch( FrameworkException e )
 	  {
           Debug.println(e);
 	  }
   }

   /**
    * Method to exclude all active AF in the Case
    * @param caseNum String
    */
   public void excludeAllAllegedFather(String caseNum)
   {
	   // Only currently active alleged fathers are changed to "X", in a single batch update.
	   CsCaseIndvCargo[] activeAFCargo = getAllegedFathers(caseNum,"A");
	   CsCaseIndvCollection AFCollection =  new CsCaseIndvCollection();

	   try
	   {
       if(activeAFCargo!=null && activeAFCargo.length>0)
       {
         for( int i=0; i<activeAFCargo.length; i++ )
         {
           activeAFCargo[i].setMemberStatusCd("X");
           AFCollection.add(activeAFCargo[i]);
         }
         AFCollection.update();
       }

	   } catch( ApplicationException e)
	   {
	       Debug.println(e);
	   } catch( FrameworkException e )
	   {
	       Debug.println(e);
	   }
   }

   /**
    * Method to change the active NCP to Alleged Father
    * @param caseNum String
    * @param userId String
    * @throws Exception
    */
   public void changeNCPToAF(String caseNum, String userId)
   throws Exception
   {
   	  // Reverse of changeFatherStatusToNCP: the first active NCP becomes an alleged father and
   	  // keeps status "A".
   	  CsCaseIndvCargo [] NCPCargos = getNCP(caseNum,"A");
   	  CsCaseIndvCollection caseIndvColl = new CsCaseIndvCollection();
   	  DcIndvCargo dcIndvNCP = new DcIndvCargo();
   	  DcIndvCargo [] dcIndvCargoNCP = null;
   	  DcIndvCollection dcIndvColl = new DcIndvCollection();
   	  CiAppIndvCollection appIndvCollection = new CiAppIndvCollection();
   	  CiAppIndvCargo appIndvCargo = new CiAppIndvCargo();
   	  CiAppIndvCargo [] appIndvCargos = null;
	  Date currDate = new Date();
	  Timestamp currentTimestamp = new Timestamp(currDate.getTime());
	  CiMemberBO memberBO = new CiMemberBO();

      try
      {
       if( NCPCargos != null && NCPCargos.length > 0)
       {
       	 CsCaseIndvCargo NCPCargo = NCPCargos[0];
       	 NCPCargo.setMemberRole('A');
      	 NCPCargo.setMemberStatusCd("A");
    	 caseIndvColl.add(NCPCargo);
    	 caseIndvColl.update();

    	 dcIndvNCP.setIndvId(NCPCargo.getMemberId());
 		 dcIndvColl.add(dcIndvNCP);
 		 // As in changeFatherStatusToNCP, the first DcIndv row is used directly, with no length
 		 // check.
 		 dcIndvCargoNCP = ( DcIndvCargo [])dcIndvColl.select("findByIndividualId");
 		 dcIndvNCP=  dcIndvCargoNCP[0];
 		 dcIndvNCP.setUpdateDt(currentTimestamp);
 		 dcIndvNCP.setUpdateUserId(userId);
 		 dcIndvNCP.setInactiveInd('N');
 		 dcIndvNCP.setDeleteSw('N');
 		 appIndvCargo.setMemberId(NCPCargo.getMemberId());
 		 appIndvCollection.add(appIndvCargo);
 		 appIndvCargos = (CiAppIndvCargo [])appIndvCollection.select("findByMemberId");
 		 if (appIndvCargos!=null && appIndvCargos.length>0)
 		 {
 			 appIndvCargo = appIndvCargos[0];
 			 // The application row's role follows the case role, so that addUpdateIndv saves both
 			 // changes together.
 			 appIndvCargo.setMemberRole('A');
 		 }
 		 memberBO.addUpdateIndv(appIndvCargo, dcIndvNCP);
       }
      } catch( ApplicationException e)
 	  {
           Debug.println(e);
 	  } catch( FrameworkException e )
 	  {
           Debug.println(e);
 	  }
   }

   /**
    * Method to make all the alleged fathers active
    * @param caseNum String
    */
   public void makeAllegedFathersActive(String caseNum)
   {
	   // A null status fetches alleged fathers of every status, and all of them are set to "A".
	   CsCaseIndvCargo [] AFCargo = getAllegedFathers(caseNum,null);
	   CsCaseIndvCollection AFCollection =  new CsCaseIndvCollection();

	   try
	   {
       if(AFCargo!=null && AFCargo.length>0)
       {
         for( int i=0; i<AFCargo.length; i++ )
         {
           AFCargo[i].setMemberStatusCd("A");
           AFCollection.add(AFCargo[i]);
         }
         AFCollection.update();
       }

	   } catch( ApplicationException e)
	   {
	       Debug.println(e);
	   } catch( FrameworkException e )
	   {
	       Debug.println(e);
	   }
   }
   /**
    * Method to determine the paternity establishment status of the Case
    * @param caseNum String
    * @return char
    * @throws Exception
    */
   public char findPaternityStatusInCase(String caseNum)
   throws Exception
   {
  	 VCiCaseIndvDetailsCargo [] childrenDetailsCargo = null;

  	 PePtrntyEstblsmntCargo peCargo = new PePtrntyEstblsmntCargo();
  	 PePtrntyEstblsmntCollection peColl = new PePtrntyEstblsmntCollection();

  	 // Counts active children and those whose first paternity row has switch 'Y', then returns
  	 // 'N', 'A' or 'O'.
  	 int noOfChildren = 0;
  	 int noPaternityResolved = 0;

  	 try
  	 {
  	 	childrenDetailsCargo = getChildrenDetails(caseNum);
  	 	if(childrenDetailsCargo!=null && childrenDetailsCargo.length>0)
  	 	{
  	 	noOfChildren = childrenDetailsCargo.length;

		 for(int i=0; i<childrenDetailsCargo.length; i++)
		 {
		   // One template is reused for every child; it carries the case number as well as the
		   // child id.
		   peCargo.setChildId(childrenDetailsCargo[i].getIndvId());
		   peCargo.setCaseNum(caseNum);

		   peColl.clear();
		   peColl.add(peCargo);

		   // Children without a paternity row count toward the total but not as resolved.
		   PePtrntyEstblsmntCargo [] peSummaryCargos = (PePtrntyEstblsmntCargo [])peColl.select("findByChildId");

		   if( peSummaryCargos.length > 0 )
		   {
			 if( peSummaryCargos[0].getPeResSw()=='Y' )
			 {
			 	noPaternityResolved++;
             }
		   }
		 }
  	  }
  	 } catch( ApplicationException e)
  	 {
           Debug.println(e);
  	 } catch( FrameworkException e )
  	 {
           Debug.println(e);
  	 }

	  // Tested before "all", so a case with no active children returns 'N'. For example, 3
	  // children with 3 resolved give 'A', 3 with 1 give 'O', and 3 with 0 give 'N'.
	  if(noPaternityResolved==0)
	  {
	  	return 'N'; // none
	  } else if ( noOfChildren == noPaternityResolved)
	  {
        return 'A'; // all
	  } else
	  {
	    return 'O'; // other
	  }

   }

   /**
    * Method to change the establishment type based on paternity
    * @param caseNum String
    * @param estdType char
    * @return boolean
    */
   public boolean changeEstablishmentType(String caseNum, char estdType)
   {
  	 // Returns true only when the stored type differs from the requested one; a missing case or a
  	 // failure gives false.
  	 CsCaseCargo caseCargo = new CsCaseCargo();
  	 CsCaseCollection caseColl = new CsCaseCollection();
  	 boolean changed = false;

  	 try
  	 {
      caseCargo.setCaseNum(caseNum);
      caseColl.add(caseCargo);
      CsCaseCargo [] resultCargo = (CsCaseCargo []) caseColl.select("findByCaseNum");

      if( resultCargo != null && resultCargo.length > 0)
      {
      	caseCargo = resultCargo[0];
      	if( caseCargo.getEstTypeCd()!= estdType)
      	{
      	  changed = true;
	    }

	    // The row is written even when the type is unchanged.
	    caseCargo.setEstTypeCd(estdType);
	    caseColl.clear();
	    caseColl.add(caseCargo);
	    caseColl.update();
      }

  	 } catch( ApplicationException e)
  	 {
           Debug.println(e);
  	 } catch( FrameworkException e )
  	 {
           Debug.println(e);
  	 }
  	 return changed;
   }

   /**
    * Method to change the relationship status of the given two members
    * @param memberId Long
    * @param refMemberId Long
    * @param relCode String
    * @param user String
    * @throws Exception
    */
  public void changeRelationShipStatus(Long memberId, Long refMemberId, String relCode, String user)
  throws Exception
  {
 	 CiAppRelationshipCargo relationCargo = new CiAppRelationshipCargo();
 	 CiAppRelationshipCollection relationColl = new CiAppRelationshipCollection();
 	 CiAppRelationshipCargo [] relCargos = null;
 	 CiIntakeRelationshipBO relationBO = new CiIntakeRelationshipBO();

 	 try
 	 {
      relationCargo.setMemberId(memberId);
      relationCargo.setRefMemberId(refMemberId);
      relationColl.add(relationCargo);
      // Only the first relationship row from memberId to refMemberId is changed; no row means
      // nothing is saved.
      relCargos = (CiAppRelationshipCargo []) relationColl.select("findByMemberIdReferenceMemId");
      if(relCargos!=null && relCargos.length > 0)
      {
      	relationCargo = relCargos[0];
      	relationCargo.setRelationshipCd(relCode);
        relationColl.clear();
        relationColl.add(relationCargo);
        // The save goes through CiIntakeRelationshipBO, which is given the user for its own
        // processing.
        relationColl = relationBO.addupdateRelationship(relationColl, user);
      }
 	 } catch( ApplicationException e)
  	 {
           Debug.println(e);
  	 } catch( FrameworkException e )
  	 {
           Debug.println(e);
  	 }

   }

     /**
      * Method to update the Paternity Evidence for the given child
      * @param childId Long
      * @param peResEvid String
      */
     public void updatePaternityEvidence(Long childId, String peResEvid)
     {
  	  CiAppIndvCollection appIndvCollection = new CiAppIndvCollection();
  	  CiAppIndvCargo appIndvCargo = new CiAppIndvCargo();
  	  CiAppIndvCargo [] appIndvCargos = null;

  	  try
  	  {
  	  	appIndvCargo.setMemberId(childId);
  	  	appIndvCollection.add(appIndvCargo);
  	  	appIndvCargos = (CiAppIndvCargo [])appIndvCollection.select("findByMemberId");

  	  	// Only the child's first application row gets the new evidence, which may be null, as in
  	  	// updatePaternityTableforRescind.
  	  	if( appIndvCargos != null  && appIndvCargos.length > 0 )
  	  	{
  	  	  appIndvCargo = appIndvCargos[0];
  	  	  appIndvCargo.setPeResEvid(peResEvid);
  	  	  appIndvCollection.clear();
  	  	  appIndvCollection.add(appIndvCargo);
  	  	  appIndvCollection.update();
  	  	}
  	  } catch( ApplicationException e)
  	  {
           Debug.println(e);
  	  } catch( FrameworkException e )
  	  {
           Debug.println(e);
  	  }
     }

  /**
   * Method to trigger the alert
   * @param caseNum String
   * @param dateTemp Timestamp
   * @param userId String
   * @param empId long
   * @param flag boolean
   * @param alertId long
   * @param placeValue ArrayList
   * @throws ApplicationException
   * @throws FrameworkException
   */
    private void triggerAlertcaseNum(String caseNum, Timestamp dateTemp, String userId, long empId, boolean flag, long alertId, ArrayList placeValue)
    throws ApplicationException, FrameworkException
    {
  	  // Parameters are passed as a map with fixed keys; the place values travel under
  	  // ADDITIONAL_ALERT_PARA.
  	  AlIAlerts alertObject = AlAlertManager.getInstance();
      HashMap hshParams = new HashMap();

      hshParams.put("CREATE_USER", userId);
      hshParams.put("CASE_NUM_CS", caseNum);
      hshParams.put("ALERT_ID", new Long(alertId));
      hshParams.put("EMP_ID", new Long(empId));
      // The boolean flag is autoboxed into the map.
      hshParams.put("CS_FLAG", flag);
      hshParams.put("ADDITIONAL_ALERT_PARA", placeValue);

      Debug.println("before calling generateAlert for caseNum : " + caseNum);

      try
      {
        alertObject.generateAlert(hshParams);
	  }
	  catch (Exception e)
	  {
	    Debug.println("Exception while generating Alert '" + alertId + "' in PepaternityEstablishmentBO");
	    // Any failure is wrapped in an unchecked GenericRunTimeException, so the
	    // ApplicationException and FrameworkException catches in establishPaternity do not stop
	    // it.
	    throw new GenericRunTimeException("Exception while generating Alert in PepaternityEstablishmentBO:" + e.getMessage(), e);
     }

     Debug.println(":alert " + alertId + " generated successfully");

    }

    /**
     * Method to get the Custodial Parent for the Case
     * @param caseNum String
     * @param status String
     * @return CsCaseIndvCargo []
     */
	public CsCaseIndvCargo [] getCP(String caseNum, String status)
	{
    	  CsCaseIndvCargo peCargo = new CsCaseIndvCargo();
    	  CsCaseIndvCollection peColl = new CsCaseIndvCollection();
    	  CsCaseIndvCargo [] summaryCargos = null;

    	  peCargo.setCaseNum(caseNum);
    	  // Role 'P' selects the case's CP rows, optionally filtered by status.
    	  peCargo.setMemberRole('P');

    	  if( status != null )
   		  peCargo.setMemberStatusCd(status);

    	  peColl.add(peCargo);

    	  try
    	  {
    		summaryCargos = (CsCaseIndvCargo []) peColl.select("findByMemberRoleAndStatus");
    	  } catch( ApplicationException e)
    	  {
    		Debug.println(e);
    	  } catch( FrameworkException e )
    	  {
    		Debug.println(e);
    	  }
    	  // Empty results give null, which isCPPresentCase and establishPaternity test for.
    	  if(summaryCargos.length>0)
    		return summaryCargos;

    	  return null;
	}
}
