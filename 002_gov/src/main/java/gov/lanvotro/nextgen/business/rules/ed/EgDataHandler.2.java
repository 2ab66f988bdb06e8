package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgPenaltyDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligAppIncGrpBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligCdcBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligIhfsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOtgpBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligStfsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTlcBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligUnIncDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvApplIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCountersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLocEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPendingReasonCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenToBeImposedCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPnaDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvUnimpNonCoopCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.util.ArrayList;
import java.util.List;

/**
 * Cuts a combined eligibility detail down to the rows of one eligibility record. The last filtered
 * result and the trace id are kept in fields that each call overwrites, so concurrent calls on one
 * instance would overwrite each other's fields.
 */
public class EgDataHandler {

	private EligDetail eligDetailUnAuthCurrEDM = null;
	private EdIndvDateSpecificCargo[] arrEdIndvDateSpecificCargo =null;
	private long lEdgTraceId = 0;
	private EligDetail eligDetailFiltered = null;
	private EdIndvLocEligibilityCargo[] arrEdIndvLocEligibilityCargo = null;

	/*
	 * Builds an EligDetail holding only the rows of aEligDetail that belong to the
	 * trace id of the given eligibility record, creating default rows where none exist
	 * and carrying over penalty and counter rows according to the module flag.
	 */
	public EligDetail detEligDetailFiltered(EdEligibilityCargo aEdEligibilityCargo, EligDetail aEligDetail, EligDetail aEligDetailPrevMth, boolean bLastAuthFlag,String sModuleFlag) 
    throws EDBCException
	{
			EligDetail eligDetailFiltered =null;
			eligDetailFiltered = new EligDetail();
			// The field points at the same object being filled, so it reflects every later step of
			// this call. It is replaced on the next call.
			this.eligDetailFiltered = eligDetailFiltered;
			EdEligibilityCargo[] arrEdEligibilityCargoFiltered =null;
			arrEdEligibilityCargoFiltered = new EdEligibilityCargo[1];
			arrEdEligibilityCargoFiltered[0] = aEdEligibilityCargo;
			eligDetailFiltered.setEdEligibilityCargo(arrEdEligibilityCargoFiltered);
            long lEdgNum = 0;
			// aEdEligibilityCargo and aEligDetail are dereferenced without null checks, so both
			// must be non-null. The trace id is kept in a field and overwritten on each call. All
			// filtering below matches on it, except the recert dates, which match on the EDG
			// number.
			lEdgTraceId = aEdEligibilityCargo.getEdgTraceId();
			lEdgNum = aEdEligibilityCargo.getEdgNum();
			List alEdIndvEligibility = null;
			alEdIndvEligibility = new ArrayList();
			
			// Individual rows are filtered first because every later per-individual step (notice
			// reasons and the various individual budgets) is built from this filtered list. With
			// no matching individuals, none of those per-individual defaults are created.
			EdIndvEligibilityCargo[] arrEdIndvEligibilityCargo = null;
			arrEdIndvEligibilityCargo =aEligDetail.getEdIndvEligibilityCargo();
			if(arrEdIndvEligibilityCargo!=null)
			{
				for(int i = 0; i<arrEdIndvEligibilityCargo.length; i++)
				{
					if(arrEdIndvEligibilityCargo[i].getEdgTraceId() == lEdgTraceId)
					{
						alEdIndvEligibility.add(arrEdIndvEligibilityCargo[i]);
					}
				}
					
			}
			 
			if(alEdIndvEligibility!=null && alEdIndvEligibility.size() > 0 )
			{
				EdIndvEligibilityCargo[] arrEdIndvEligibilityCargoFiltered = new EdIndvEligibilityCargo[alEdIndvEligibility.size()];
				eligDetailFiltered.setEdIndvEligibilityCargo((EdIndvEligibilityCargo[])alEdIndvEligibility.toArray(arrEdIndvEligibilityCargoFiltered));
			}
			// PRA details are passed through whole, not filtered by trace id.
			eligDetailFiltered.setEdIndvPraDtlsCargo(aEligDetail.getEdIndvPraDtlsCargo());
			List alEdIndvDateSpecific = null;
			alEdIndvDateSpecific = new ArrayList();
			EdIndvDateSpecificCargo[] arrEdIndvDateSpecificCargo =null;
			arrEdIndvDateSpecificCargo = aEligDetail.getEdIndvDateSpecificCargo();
			if(arrEdIndvDateSpecificCargo !=null)
			{
				for(int i = 0;i<arrEdIndvDateSpecificCargo.length; i++)
				{
					if(arrEdIndvDateSpecificCargo[i].getEdgTraceId() == lEdgTraceId)
					{
						alEdIndvDateSpecific.add(arrEdIndvDateSpecificCargo[i]);
					}
				}
			}
			if(alEdIndvDateSpecific!=null && alEdIndvDateSpecific.size() > 0)
			{
				EdIndvDateSpecificCargo[] arrEdIndvDateSpecificCargoFiltered = new EdIndvDateSpecificCargo[alEdIndvDateSpecific.size()];
				eligDetailFiltered.setEdIndvDateSpecificCargo((EdIndvDateSpecificCargo[])alEdIndvDateSpecific.toArray(arrEdIndvDateSpecificCargoFiltered));
			}
			// Only one case-level notice reason row is kept; if several match the trace id, the
			// last one wins. When none match, a blank row carrying the trace id is supplied, so
			// the result always has exactly one.
			EdEligNoticeReasonsCargo[] arrEdEligNoticeReasonsCargoForEDM =null;
			EdEligNoticeReasonsCargo[] arrEdEligNoticeReasonsFromCargo =null;
			arrEdEligNoticeReasonsFromCargo = aEligDetail.getEdEligNoticeReasonsCargo();
			if(arrEdEligNoticeReasonsFromCargo !=null)
			{
				for(int i = 0;i<arrEdEligNoticeReasonsFromCargo.length; i++)
				{
					if(arrEdEligNoticeReasonsFromCargo[i].getEdgTraceId() == lEdgTraceId)
					{
						arrEdEligNoticeReasonsCargoForEDM = new EdEligNoticeReasonsCargo[1];
						arrEdEligNoticeReasonsCargoForEDM[0] = arrEdEligNoticeReasonsFromCargo[i];
					}
				}
			}
				
			if(arrEdEligNoticeReasonsCargoForEDM !=null && arrEdEligNoticeReasonsCargoForEDM.length > 0)
			{
				eligDetailFiltered.setEdEligNoticeReasonsCargo(arrEdEligNoticeReasonsCargoForEDM);
			}
			else
			{
				EdEligNoticeReasonsCargo[] arrEdEligNoticeReasonsCargo = new EdEligNoticeReasonsCargo[1];
				arrEdEligNoticeReasonsCargo[0] = new EdEligNoticeReasonsCargo();
				arrEdEligNoticeReasonsCargo[0].setEdgTraceId(lEdgTraceId);
				eligDetailFiltered.setEdEligNoticeReasonsCargo(arrEdEligNoticeReasonsCargo);
			}
				
				if(aEdEligibilityCargo.getProgramCd()!=null && aEdEligibilityCargo.getProgramCd().equals("CD"))
				{
					// A null source gets a blank default row, but a source with no matching row
					// leaves the field unset. This difference between null and no match holds for
					// most budget groups below.
					if(aEligDetail.getEdEligCdcBudget()==null)
					{
						EdEligCdcBudgetCargo[] arrEdEligCdcBudgetCargo = new EdEligCdcBudgetCargo[1];
						arrEdEligCdcBudgetCargo[0] = new EdEligCdcBudgetCargo();
						arrEdEligCdcBudgetCargo[0].setEdgTraceId(lEdgTraceId);
						eligDetailFiltered.setEdEligCdcBudgetCargo(arrEdEligCdcBudgetCargo);
					}
					else
					{
						EdEligCdcBudgetCargo[] arrEdEligCdcBudgetCargo = aEligDetail.getEdEligCdcBudget();
						List alFilterdEdEligCdcBudgetCargo = new ArrayList();
						int length = 0;
						length = arrEdEligCdcBudgetCargo.length;
						for(int i=0;i<length;i++)
				      	{
							if(lEdgTraceId ==
								arrEdEligCdcBudgetCargo[i].getEdgTraceId())
							{
								alFilterdEdEligCdcBudgetCargo.add(arrEdEligCdcBudgetCargo[i]);
							}
						}
						if(alFilterdEdEligCdcBudgetCargo.size() > 0)
						{
							eligDetailFiltered.setEdEligCdcBudgetCargo((EdEligCdcBudgetCargo[])alFilterdEdEligCdcBudgetCargo.toArray(new EdEligCdcBudgetCargo[alFilterdEdEligCdcBudgetCargo.size()]));
						}
					}	
				}

			// These assistance types are matched case-sensitively, unlike the FMA and ME lists
			// below, which use equalsIgnoreCase.
			if(aEdEligibilityCargo.getTypeOfAssistanceCd()!=null &&
				(aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP01") ||
				aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP71")))
			{
				EdEligStfsBudgetCargo[] arrEdEligStfsBudgetFromCargo = null;
				arrEdEligStfsBudgetFromCargo = (EdEligStfsBudgetCargo[]) aEligDetail.getEdEligStfsBudgetCargo();
				// Here an empty array is treated like null and gets a default row. The other
				// budget groups only default on null.
				if(arrEdEligStfsBudgetFromCargo!= null && arrEdEligStfsBudgetFromCargo.length != 0)
				{
				
					int iLength = 0;
			
					if(aEligDetail.getEdEligStfsBudgetCargo()!=null)
					{
						iLength = aEligDetail.getEdEligStfsBudgetCargo().length;
					}
					// Each match replaces the previous one-element array, so if the trace id
					// repeats the last row wins. The same holds for the FS, FMA, TANF, applicant
					// income group, ME, unearned income, TLC and IHFS budgets below.
					for(int i = 0;i<iLength; i++)
					{
						if(lEdgTraceId == aEligDetail.getEdEligStfsBudgetCargo()[i].getEdgTraceId())
						{
							EdEligStfsBudgetCargo[] arrEdEligStfsBudgetCargo = new EdEligStfsBudgetCargo[1];
							arrEdEligStfsBudgetCargo[0] = (EdEligStfsBudgetCargo)aEligDetail.getEdEligStfsBudgetCargo()[i];
							eligDetailFiltered.setEdEligStfsBudgetCargo(arrEdEligStfsBudgetCargo);
						}
					}
				}
				else
				{
					EdEligStfsBudgetCargo[] arrEdEligStfsBudgetCargo = new EdEligStfsBudgetCargo[1];
					arrEdEligStfsBudgetCargo[0] = new EdEligStfsBudgetCargo();
					arrEdEligStfsBudgetCargo[0].setEdgTraceId(lEdgTraceId);
					eligDetailFiltered.setEdEligStfsBudgetCargo(arrEdEligStfsBudgetCargo);
				}
			}		
    	
			// Level-of-care rows are filtered only for programs MA, ME and MC; for other programs
			// the field stays unset.
			if(aEdEligibilityCargo.getProgramCd() !=null &&(
					   aEdEligibilityCargo.getProgramCd().equals("MA") || 
					   aEdEligibilityCargo.getProgramCd().equals("ME")||
					   aEdEligibilityCargo.getProgramCd().equals("MC")))
			{
				EdIndvLocEligibilityCargo[] arrEdIndvLocEligibilityCargo = aEligDetail.getEdIndvLocEligibilityCargo();
				List alFilterdEdIndvLocEligibilityCargo = new ArrayList();
				int length = 0;
				if(arrEdIndvLocEligibilityCargo!=null)
				 length = arrEdIndvLocEligibilityCargo.length;
				for(int i=0;i<length;i++)
				{
					if(lEdgTraceId ==
						arrEdIndvLocEligibilityCargo[i].getEdgTraceId())
					{
						alFilterdEdIndvLocEligibilityCargo.add(arrEdIndvLocEligibilityCargo[i]);
					}
				}
				if(alFilterdEdIndvLocEligibilityCargo.size() > 0)
				{
					eligDetailFiltered.setEdIndvLocEligibilityCargo((EdIndvLocEligibilityCargo[])alFilterdEdIndvLocEligibilityCargo.toArray(new EdIndvLocEligibilityCargo[alFilterdEdIndvLocEligibilityCargo.size()]));
				}
			}
			if(aEdEligibilityCargo.getProgramCd()!= null && 
				aEdEligibilityCargo.getProgramCd().equals("SE"))
			{
				String[] nonCertNoprogCodes = {"10","10A","11","13","40","42","43","60","61","12","26","27","63","63A","64","65"};
			}
			List alEdIndvNoticeReasons= null;
			alEdIndvNoticeReasons=new ArrayList();
			EdIndvNoticeReasonsCargo[] arrEdIndvNoticeReasonsFromCargo = null;
			arrEdIndvNoticeReasonsFromCargo = aEligDetail.getEdIndvNoticeReasonsCargo();
			int iLengthIndvNotice = 0;
			if(eligDetailFiltered.getEdIndvEligibilityCargo()!=null)
			{
				iLengthIndvNotice = eligDetailFiltered.getEdIndvEligibilityCargo().length;
			}
			boolean bFound = false;
			EdIndvNoticeReasonsCargo edIndvNoticeReasonsFromCargo = null; 
			// This builds one notice reason row per filtered individual, in the same order. The
			// first row matching both trace id and individual id is taken; otherwise a blank row
			// with both ids is created.
			for(int i=0;i<iLengthIndvNotice;i++)
			{
				
				if(arrEdIndvNoticeReasonsFromCargo!=null)
				{
					// The flag and match are reset for each individual, so a row found for one
					// individual is not reused for the next.
					bFound = false;
					edIndvNoticeReasonsFromCargo=null;
					for(int j=0;j<arrEdIndvNoticeReasonsFromCargo.length;j++)
					{
						if(arrEdIndvNoticeReasonsFromCargo[j].getEdgTraceId() == lEdgTraceId &&
						   arrEdIndvNoticeReasonsFromCargo[j].getIndvId() ==
						   eligDetailFiltered.getEdIndvEligibilityCargo()[i].getIndvId())
						{
							bFound = true;
							edIndvNoticeReasonsFromCargo =  arrEdIndvNoticeReasonsFromCargo[j];
							break;
						}
					}
					if(bFound)
					{
						alEdIndvNoticeReasons.add(edIndvNoticeReasonsFromCargo);
					}else
					{
						EdIndvNoticeReasonsCargo edIndvNoticeReasonsCargo=new EdIndvNoticeReasonsCargo();
						edIndvNoticeReasonsCargo.setEdgTraceId(lEdgTraceId);
						edIndvNoticeReasonsCargo.setIndvId(eligDetailFiltered.getEdIndvEligibilityCargo()[i].getIndvId());
						alEdIndvNoticeReasons.add(edIndvNoticeReasonsCargo);
					}
				}else
				{
					EdIndvNoticeReasonsCargo edIndvNoticeReasonsCargo=new EdIndvNoticeReasonsCargo();
					edIndvNoticeReasonsCargo.setEdgTraceId(lEdgTraceId);
					edIndvNoticeReasonsCargo.setIndvId(eligDetailFiltered.getEdIndvEligibilityCargo()[i].getIndvId());
					alEdIndvNoticeReasons.add(edIndvNoticeReasonsCargo);
				}
			}
		
			if(alEdIndvNoticeReasons!=null && alEdIndvNoticeReasons.size()>0)
			{
				eligDetailFiltered.setEdIndvNoticeReasonsCargo((EdIndvNoticeReasonsCargo[])alEdIndvNoticeReasons.toArray(new EdIndvNoticeReasonsCargo[alEdIndvNoticeReasons.size()]));
			}
			// Default resource budget rows carry pre-strike indicator 'A'. The include/exclude
			// defaults further down use 'M', which keeps the two sets apart.
			if(aEligDetail.getEdEligRscBudgetCargo()==null)
			{
					EdEligRscBudgetCargo[] arrEdEligRscBudgetCargo = new EdEligRscBudgetCargo[1];
					arrEdEligRscBudgetCargo[0] = new EdEligRscBudgetCargo();
					arrEdEligRscBudgetCargo[0].setEdgTraceId(lEdgTraceId);
					arrEdEligRscBudgetCargo[0].setPreStrikeInd('A');
					eligDetailFiltered.setEdEligRscBudgetCargo(arrEdEligRscBudgetCargo);
			}
			else
			{
					EdEligRscBudgetCargo[] arrEdEligRscBudgetCargo =aEligDetail.getEdEligRscBudgetCargo();
					List alFilterdEdEligRscBudgetCargo = new ArrayList();
					int length = 0;
					length = arrEdEligRscBudgetCargo.length;
					for(int i=0;i<length;i++)
					{
						if(lEdgTraceId ==
							arrEdEligRscBudgetCargo[i].getEdgTraceId())
						{
							alFilterdEdEligRscBudgetCargo.add(arrEdEligRscBudgetCargo[i]);
						}
					}
					if(alFilterdEdEligRscBudgetCargo.size() > 0)
					{
						eligDetailFiltered.setEdEligRscBudgetCargo((EdEligRscBudgetCargo[])alFilterdEdEligRscBudgetCargo.toArray(new EdEligRscBudgetCargo[alFilterdEdEligRscBudgetCargo.size()]));
					}
			}
	    	
			// Per-individual resource budget defaults are made only when the source is null. A
			// non-null source with no matching rows leaves the field unset.
			if(aEligDetail.getEdIndvRscBudgetCargo()==null)
			{
				List alIndvRscTemp = new ArrayList();
				if(eligDetailFiltered.getEdIndvEligibilityCargo() !=null && 
						eligDetailFiltered.getEdIndvEligibilityCargo().length > 0)
				{
					EdIndvRscBudgetCargo edIndvRscBudget = null;
				    int iLengthIndvBud  = eligDetailFiltered.getEdIndvEligibilityCargo().length;
				    for(int i =0;i<iLengthIndvBud ;i++)
					{
						edIndvRscBudget = new EdIndvRscBudgetCargo();
						edIndvRscBudget.setEdgTraceId(lEdgTraceId);
						edIndvRscBudget.setIndvId(eligDetailFiltered.getEdIndvEligibilityCargo()[i].getIndvId());
						edIndvRscBudget.setPreStrikeInd('A');
						alIndvRscTemp.add(edIndvRscBudget);
					}
				}
				if(alIndvRscTemp.size() > 0)
				{
					eligDetailFiltered.setEdIndvRscBudgetCargo((EdIndvRscBudgetCargo[])alIndvRscTemp.toArray(new EdIndvRscBudgetCargo[alIndvRscTemp.size()]));
				}
			}else
			{
				EdIndvRscBudgetCargo[] arrEdIndvRscBudget = null;
				EdIndvRscBudgetCargo[] arrEdIndvRscBudgetCargo =aEligDetail.getEdIndvRscBudgetCargo();
				List alFilterdEdIndvRscBudgetCargo = new ArrayList();
				int length = 0;
				length = arrEdIndvRscBudgetCargo.length;
				for(int i=0;i<length;i++)
				{
					if(lEdgTraceId ==
						arrEdIndvRscBudgetCargo[i].getEdgTraceId())
					{
						alFilterdEdIndvRscBudgetCargo.add(arrEdIndvRscBudgetCargo[i]);
					}
				}
				if(alFilterdEdIndvRscBudgetCargo.size() > 0)
				{
					eligDetailFiltered.setEdIndvRscBudgetCargo((EdIndvRscBudgetCargo[])alFilterdEdIndvRscBudgetCargo.toArray(new EdIndvRscBudgetCargo[alFilterdEdIndvRscBudgetCargo.size()]));
				}
			}
			if(aEdEligibilityCargo.getProgramCd()!=null && aEdEligibilityCargo.getProgramCd().equals("CD"))
			{
				if(aEligDetail.getEdIndvCdcBudget()==null)
				{
					List alIndvCdcTemp = new ArrayList();
					if(eligDetailFiltered.getEdIndvEligibilityCargo() !=null && 
							eligDetailFiltered.getEdIndvEligibilityCargo().length > 0)
					{
						EdIndvCdcBudgetCargo edIndvCdcBudgetCargo = null;
						int iLengthIndvBud  = eligDetailFiltered.getEdIndvEligibilityCargo().length;
						for(int i =0;i<iLengthIndvBud ;i++)
						{
							edIndvCdcBudgetCargo = new EdIndvCdcBudgetCargo();
							edIndvCdcBudgetCargo.setEdgTraceId(lEdgTraceId);
							edIndvCdcBudgetCargo.setIndvId(eligDetailFiltered.getEdIndvEligibilityCargo()[i].getIndvId());
							alIndvCdcTemp.add(edIndvCdcBudgetCargo);
						}
					}
					if(alIndvCdcTemp.size() > 0)
					{
						eligDetailFiltered.setEdIndvCdcBudgetCargo((EdIndvCdcBudgetCargo[])alIndvCdcTemp.toArray(new EdIndvCdcBudgetCargo[alIndvCdcTemp.size()]));
					}
				}else
				{
					EdIndvCdcBudgetCargo[] arrEdIndvCdcBudget = null; 
					EdIndvCdcBudgetCargo[] arrEdIndvCdcBudgetCargo =aEligDetail.getEdIndvCdcBudget();
					List alFilterdEdIndvCdcBudgetCargo = new ArrayList();
					int length = 0;
					length = arrEdIndvCdcBudgetCargo.length;
					for(int i=0;i<length;i++)
					{
						if(lEdgTraceId ==
							arrEdIndvCdcBudgetCargo[i].getEdgTraceId())
						{
							alFilterdEdIndvCdcBudgetCargo.add(arrEdIndvCdcBudgetCargo[i]);
						}
					}
					if(alFilterdEdIndvCdcBudgetCargo.size() > 0)
					{
						eligDetailFiltered.setEdIndvCdcBudgetCargo((EdIndvCdcBudgetCargo[])alFilterdEdIndvCdcBudgetCargo.toArray(new EdIndvCdcBudgetCargo[alFilterdEdIndvCdcBudgetCargo.size()]));
					}
					
				}
			}
				
			if(aEdEligibilityCargo.getProgramCd()!=null && aEdEligibilityCargo.getProgramCd().equals("FS"))
			{
				EdEligFsBudgetCargo[] arrEdEligFsBudgetFromCargo = null;
				arrEdEligFsBudgetFromCargo =(EdEligFsBudgetCargo[]) aEligDetail.getEdEligFsBudgetCargo();
				if(arrEdEligFsBudgetFromCargo==null)
				{
					EdEligFsBudgetCargo[] arrEdEligFsBudgetCargo = new EdEligFsBudgetCargo[1];
					arrEdEligFsBudgetCargo[0] = new EdEligFsBudgetCargo();
					arrEdEligFsBudgetCargo[0].setEdgTraceId(lEdgTraceId);
					eligDetailFiltered.setEdEligFsBudgetCargo(arrEdEligFsBudgetCargo);
				}else
				{
					int iLength = 0;
					
					if(aEligDetail.getEdEligFsBudgetCargo()!=null)
					{
						iLength = aEligDetail.getEdEligFsBudgetCargo().length;
					}
					for(int i = 0;i<iLength; i++)
		    		{
						if(lEdgTraceId == aEligDetail.getEdEligFsBudgetCargo()[i].getEdgTraceId())
						{
							EdEligFsBudgetCargo[] arrEdEligFsBudgetCargo = new EdEligFsBudgetCargo[1];
							arrEdEligFsBudgetCargo[0] = (EdEligFsBudgetCargo)aEligDetail.getEdEligFsBudgetCargo()[i];
							eligDetailFiltered.setEdEligFsBudgetCargo(arrEdEligFsBudgetCargo);
						}
		        	}
				}
				// Unlike the FMA, TANF and ME individual budgets, existing FS rows are filtered
				// without requiring any filtered individuals.
				EdIndvFsBudgetCargo[] arrEdIndvFsBudgetFromCargo = null;
				arrEdIndvFsBudgetFromCargo=(EdIndvFsBudgetCargo[]) aEligDetail.getEdIndvFsBudgetCargo();
				List alIndvFsTemp = new ArrayList();
				if(arrEdIndvFsBudgetFromCargo==null)
				{
					
					if(eligDetailFiltered.getEdIndvEligibilityCargo() !=null && 
							eligDetailFiltered.getEdIndvEligibilityCargo().length > 0)
					{
						EdIndvFsBudgetCargo edIndvFsBudgetCargo = null;
						int iLengthIndvFs  = eligDetailFiltered.getEdIndvEligibilityCargo().length;
						for(int i =0;i<iLengthIndvFs ;i++)
						{
							edIndvFsBudgetCargo = new EdIndvFsBudgetCargo();
							edIndvFsBudgetCargo.setEdgTraceId(lEdgTraceId);
							edIndvFsBudgetCargo.setIndvId(eligDetailFiltered.getEdIndvEligibilityCargo()[i].getIndvId());
							alIndvFsTemp.add(edIndvFsBudgetCargo);
						}
					}
				}
				else
				{
					int iLength = 0;
			
					iLength = arrEdIndvFsBudgetFromCargo.length;
					for(int i = 0;i<iLength; i++)
					{
						if(arrEdIndvFsBudgetFromCargo[i].getEdgTraceId() == lEdgTraceId)
						{
							alIndvFsTemp.add(arrEdIndvFsBudgetFromCargo[i]);
						}
					}
				}
				if(alIndvFsTemp.size() > 0)
				{
					eligDetailFiltered.setEdIndvFsBudgetCargo((EdIndvFsBudgetCargo[])alIndvFsTemp.toArray(new EdIndvFsBudgetCargo[alIndvFsTemp.size()]));
				}
			}
				
			if(aEdEligibilityCargo.getProgramCd()!=null && aEdEligibilityCargo.getProgramCd().equals("CD"))
			{
				EdIndvCdcServiceAuthCargo[] arrEdIndvCdcServiceAuth = null;
				EdIndvCdcServiceAuthCargo[] arrEdIndvCdcServiceAuthCargo =aEligDetail.getEdIndvCdcServiceAuth();
				List alFilterdEdIndvCdcServiceAuthCargo = new ArrayList();
				int length = 0;
				if(arrEdIndvCdcServiceAuthCargo!=null)
				{
					length = arrEdIndvCdcServiceAuthCargo.length;
				}
				for(int i=0;i<length;i++)
				{
					if(lEdgTraceId ==
						arrEdIndvCdcServiceAuthCargo[i].getEdgTraceId())
					{
						alFilterdEdIndvCdcServiceAuthCargo.add(arrEdIndvCdcServiceAuthCargo[i]);
					}
				}
				if(alFilterdEdIndvCdcServiceAuthCargo.size() > 0)
				{
					eligDetailFiltered.setEdIndvCdcServiceAuth((EdIndvCdcServiceAuthCargo[])alFilterdEdIndvCdcServiceAuthCargo.toArray(new EdIndvCdcServiceAuthCargo[alFilterdEdIndvCdcServiceAuthCargo.size()]));
				}
			}
			
			if(aEdEligibilityCargo.getTypeOfAssistanceCd()!=null &&
			  (aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP02") ||
			   aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP07")||
			   aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP20")||
			   aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP40")||
			   aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP43")||
			   aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP44")||
			   aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP45")||
			   aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("FC4E") ||
			   aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("ASDW") ||
			   aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("HKEM") ||
			   aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("G2PM") ||
			   aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("G2CM") ||
			   aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("G2UM") ||
			   aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("REPM") ||
			   aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("PFFP") ||
			   aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("FCDW") ||
			   aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("FCTM") ||
			   aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("AS4E")))
			{
				EdEligFmaBudgetCargo[] arrEdEligFmaBudgetFromCargo = null;
				arrEdEligFmaBudgetFromCargo =(EdEligFmaBudgetCargo[]) aEligDetail.getEdEligFmaBudgetCargo();
				if(arrEdEligFmaBudgetFromCargo==null)
				{
					EdEligFmaBudgetCargo[] arrEdEligFmaBudgetCargo = new EdEligFmaBudgetCargo[1];
					arrEdEligFmaBudgetCargo[0] = new EdEligFmaBudgetCargo();
					arrEdEligFmaBudgetCargo[0].setEdgTraceId(lEdgTraceId);
					eligDetailFiltered.setEdEligFmaBudgetCargo(arrEdEligFmaBudgetCargo);
				}else
				{
					int iLength = 0;
					
					if(aEligDetail.getEdEligFmaBudgetCargo()!=null)
					{
						iLength = aEligDetail.getEdEligFmaBudgetCargo().length;
					}
	
					for(int i = 0;i<iLength; i++)
		    		{
						if(lEdgTraceId == aEligDetail.getEdEligFmaBudgetCargo()[i].getEdgTraceId())
						{
							EdEligFmaBudgetCargo[] arrEdEligFmaBudgetCargo = new EdEligFmaBudgetCargo[1];
							arrEdEligFmaBudgetCargo[0] = (EdEligFmaBudgetCargo)aEligDetail.getEdEligFmaBudgetCargo()[i];
							eligDetailFiltered.setEdEligFmaBudgetCargo(arrEdEligFmaBudgetCargo);
						}
		        	}
				}
				EdIndvFmaBudgetCargo[] arrEdIndvFmaBudgetFromCargo = null;
				arrEdIndvFmaBudgetFromCargo=(EdIndvFmaBudgetCargo[]) aEligDetail.getEdIndvFmaBudgetCargo();
			    List alIndvFmaTemp = new ArrayList();
			    if(arrEdIndvFmaBudgetFromCargo==null)
				{
			    	
					if(eligDetailFiltered.getEdIndvEligibilityCargo() !=null && 
							eligDetailFiltered.getEdIndvEligibilityCargo().length > 0)
					{
						EdIndvFmaBudgetCargo edIndvFmaBudgetCargo = null;
						int iLengthIndvFma  = eligDetailFiltered.getEdIndvEligibilityCargo().length;
						for(int i =0;i<iLengthIndvFma ;i++)
						{
							edIndvFmaBudgetCargo = new EdIndvFmaBudgetCargo();
							edIndvFmaBudgetCargo.setEdgTraceId(lEdgTraceId);
							edIndvFmaBudgetCargo.setIndvId(eligDetailFiltered.getEdIndvEligibilityCargo()[i].getIndvId());
							alIndvFmaTemp.add(edIndvFmaBudgetCargo);
						}
					}
				}else
				{
					// Existing individual rows are copied only when at least one individual
					// matched this trace id. Otherwise the field stays unset even if matching
					// budget rows exist.
					if(eligDetailFiltered.getEdIndvEligibilityCargo() !=null && 
							eligDetailFiltered.getEdIndvEligibilityCargo().length > 0)
					{
						int iLength = 0;
						iLength = arrEdIndvFmaBudgetFromCargo.length;
						for(int i = 0;i<iLength; i++)
						{
							if(arrEdIndvFmaBudgetFromCargo[i].getEdgTraceId() == lEdgTraceId)
							{
								alIndvFmaTemp.add(arrEdIndvFmaBudgetFromCargo[i]);
							}
						}
					}
				}
				if(alIndvFmaTemp.size() > 0)
				{
					eligDetailFiltered.setEdIndvFmaBudgetCargo((EdIndvFmaBudgetCargo[])alIndvFmaTemp.toArray(new EdIndvFmaBudgetCargo[alIndvFmaTemp.size()]));
				}
			}	
			 if((aEdEligibilityCargo.getProgramCd() != null && (aEdEligibilityCargo.getProgramCd().equals("TF") ||
			    aEdEligibilityCargo.getProgramCd().equals("SS") ||
			    aEdEligibilityCargo.getProgramCd().equals("RE")))||
			    (aEdEligibilityCargo.getTypeOfAssistanceCd() != null &&
				(aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP08") ||
				 aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TMAP") ||   
			     aEdEligibilityCargo.getTypeOfAssistanceCd().equals("MGFE") ||
				 aEdEligibilityCargo.getTypeOfAssistanceCd().equals("MG21") ||     
				 aEdEligibilityCargo.getTypeOfAssistanceCd().equals("MG19") ||                 
				 aEdEligibilityCargo.getTypeOfAssistanceCd().equals("MG05")||
				 aEdEligibilityCargo.getTypeOfAssistanceCd().equals("MGNB")||    
			    aEdEligibilityCargo.getTypeOfAssistanceCd().equals("MGAD")||
			    aEdEligibilityCargo.getTypeOfAssistanceCd().equals("MGPC")||    
			    aEdEligibilityCargo.getTypeOfAssistanceCd().equals("MGPW"))))  
			{
				EdEligTanfBudgetCargo[] arrEdEligTanfBudgetFromCargo = null;
				arrEdEligTanfBudgetFromCargo =(EdEligTanfBudgetCargo[]) aEligDetail.getEdEligTanfBudgetCargo();
				if(arrEdEligTanfBudgetFromCargo==null)
				{
					EdEligTanfBudgetCargo[] arrEdEligTanfBudgetCargo = new EdEligTanfBudgetCargo[1];
					arrEdEligTanfBudgetCargo[0] = new EdEligTanfBudgetCargo();
					arrEdEligTanfBudgetCargo[0].setEdgTraceId(lEdgTraceId);
					eligDetailFiltered.setEdEligTanfBudgetCargo(arrEdEligTanfBudgetCargo);
				}else
				{
					int iLength = 0;
					
					if(aEligDetail.getEdEligTanfBudgetCargo()!=null)
					{
						iLength = aEligDetail.getEdEligTanfBudgetCargo().length;
					}
	
					for(int i = 0;i<iLength; i++)
		    		{
						if(lEdgTraceId == aEligDetail.getEdEligTanfBudgetCargo()[i].getEdgTraceId())
						{
							EdEligTanfBudgetCargo[] arrEdEligTanfBudgetCargo = new EdEligTanfBudgetCargo[1];
							arrEdEligTanfBudgetCargo[0] = (EdEligTanfBudgetCargo)aEligDetail.getEdEligTanfBudgetCargo()[i];
							eligDetailFiltered.setEdEligTanfBudgetCargo(arrEdEligTanfBudgetCargo);
						}
		        	}
				}
				EdIndvTanfBudgetCargo[] arrEdIndvTanfBudgetFromCargo = null;
				arrEdIndvTanfBudgetFromCargo=(EdIndvTanfBudgetCargo[]) aEligDetail.getEdIndvTanfBudgetCargo();
			    List alIndvTanfTemp = new ArrayList();
			    if(arrEdIndvTanfBudgetFromCargo==null)
				{
					
			    	if(eligDetailFiltered.getEdIndvEligibilityCargo() !=null && 
							eligDetailFiltered.getEdIndvEligibilityCargo().length > 0)
					{
						EdIndvTanfBudgetCargo edIndvTanfBudgetCargo = null;
						int iLengthIndvTanf  = eligDetailFiltered.getEdIndvEligibilityCargo().length;
						for(int i =0;i<iLengthIndvTanf ;i++)
						{
							edIndvTanfBudgetCargo = new EdIndvTanfBudgetCargo();
							edIndvTanfBudgetCargo.setEdgTraceId(lEdgTraceId);
							edIndvTanfBudgetCargo.setIndvId(eligDetailFiltered.getEdIndvEligibilityCargo()[i].getIndvId());
							alIndvTanfTemp.add(edIndvTanfBudgetCargo);
						}
					}
				}else
				{
					if(eligDetailFiltered.getEdIndvEligibilityCargo() !=null && 
							eligDetailFiltered.getEdIndvEligibilityCargo().length > 0)
					{
						int iLength = 0;
						iLength = arrEdIndvTanfBudgetFromCargo.length;
						for(int i = 0;i<iLength; i++)
						{
							if(arrEdIndvTanfBudgetFromCargo[i].getEdgTraceId() == lEdgTraceId)
							{
								alIndvTanfTemp.add(arrEdIndvTanfBudgetFromCargo[i]);
							}
						}
					}
				}
				if(alIndvTanfTemp.size() > 0)
				{
					eligDetailFiltered.setEdIndvTanfBudgetCargo((EdIndvTanfBudgetCargo[])alIndvTanfTemp.toArray(new EdIndvTanfBudgetCargo[alIndvTanfTemp.size()]));
				}
			}
			
			// TP01 also builds the STFS budget above and TP08 also the TANF budget, so both groups
			// are filled for those types.
			if(aEdEligibilityCargo.getTypeOfAssistanceCd()!= null && 
			(aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP08") ||                              
			 aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP01")||
			 aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP09")))                  
			{
				EdEligAppIncGrpBudgetCargo[] arrEdEligAppIncGrpBudgetFromCargo = null;
				arrEdEligAppIncGrpBudgetFromCargo =(EdEligAppIncGrpBudgetCargo[])aEligDetail.getEdEligAppIncGrpBudget();
				if(arrEdEligAppIncGrpBudgetFromCargo==null)
				{
					EdEligAppIncGrpBudgetCargo[] arrEdEligAppIncGrpBudgetCargo = new EdEligAppIncGrpBudgetCargo[1];
					arrEdEligAppIncGrpBudgetCargo[0] = new EdEligAppIncGrpBudgetCargo();
					arrEdEligAppIncGrpBudgetCargo[0].setEdgTraceId(lEdgTraceId);
					eligDetailFiltered.setEdEligAppIncGrpBudgetCargo(arrEdEligAppIncGrpBudgetCargo);
				}else
				{
					int iLength = 0;
					
					if(aEligDetail.getEdEligAppIncGrpBudget()!=null)
					{
						iLength  = aEligDetail.getEdEligAppIncGrpBudget().length;
					}
					for(int i = 0;i<iLength; i++)
		    		{
						if(lEdgTraceId == aEligDetail.getEdEligAppIncGrpBudget()[i].getEdgTraceId())
						{
							EdEligAppIncGrpBudgetCargo[] arrEdEligAppIncGrpBudgetCargo = new EdEligAppIncGrpBudgetCargo[1];
							 arrEdEligAppIncGrpBudgetCargo[0] =
								 aEligDetail.getEdEligAppIncGrpBudget()[i];
							 eligDetailFiltered.setEdEligAppIncGrpBudgetCargo(arrEdEligAppIncGrpBudgetCargo);
						}
		        	}
				}
			}
			  
			if(aEdEligibilityCargo.getProgramCd()!=null && aEdEligibilityCargo.getProgramCd().equals("TF") &&
			   aEdEligibilityCargo.getTypeOfAssistanceCd()!=null &&
			   aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP60"))
			{
				EdEligOtgpBudgetCargo[] arrEdEligOtgpBudgetFromCargo = null;
				arrEdEligOtgpBudgetFromCargo =(EdEligOtgpBudgetCargo[]) aEligDetail.getEdEligOtgpBudgetCargo();
				// The OTGP budget array is passed through whole, without filtering on trace id.
				if(arrEdEligOtgpBudgetFromCargo==null)
				{
					EdEligOtgpBudgetCargo[] arrEdEligOtgpBudgetCargo = new EdEligOtgpBudgetCargo[1];
					arrEdEligOtgpBudgetCargo[0] = new EdEligOtgpBudgetCargo();
					arrEdEligOtgpBudgetCargo[0].setEdgTraceId(lEdgTraceId);
					eligDetailFiltered.setEdEligOtgpBudgetCargo(arrEdEligOtgpBudgetCargo);
				}else
				{
					eligDetailFiltered.setEdEligOtgpBudgetCargo(arrEdEligOtgpBudgetFromCargo);
				}
				
			}
			// The module flag decides where penalty, to-be-imposed, non-cooperation and counter
			// rows come from. Null takes the current detail's penalty, to-be-imposed and
			// non-cooperation rows by trace id, and no counters. "NF" carries previous-month rows,
			// while "RSC" and "FIN" use the blocks further down. Any other value leaves all four
			// groups unset.
			if(sModuleFlag==null)
			{
				List alEdIndvPenalties= null;
				alEdIndvPenalties= new ArrayList();
				EdIndvPenaltiesCargo[] arrEdIndvPenaltiesFromCargo =null;
				arrEdIndvPenaltiesFromCargo = aEligDetail.getEdIndvPenaltiesCargo();
				
				if(arrEdIndvPenaltiesFromCargo !=null)
				{
					
					for(int j = 0;j<arrEdIndvPenaltiesFromCargo.length; j++)
					{
						if(arrEdIndvPenaltiesFromCargo[j].getEdgTraceId() == lEdgTraceId)
						{
							alEdIndvPenalties.add(arrEdIndvPenaltiesFromCargo[j]);
						}
					}
				}
			
				if(alEdIndvPenalties!=null && alEdIndvPenalties.size() > 0)
				{
					eligDetailFiltered.setEdIndvPenaltiesCargo((EdIndvPenaltiesCargo[])alEdIndvPenalties.toArray(new EdIndvPenaltiesCargo[alEdIndvPenalties.size()]));
				}
			}	
			// With module flag "NF", penalties come from the previous month's detail, not the
			// current one, and only when that detail's first eligibility row has the same EDG
			// number. A row is carried only if its program code matches, validRecordForCurrMth
			// accepts its dates against the payment begin date, its process id is "NF", and its
			// individual is in the filtered individual list. An individual listed twice in that
			// list yields two copies.
			if(sModuleFlag!=null && sModuleFlag.equals("NF"))
			{
			List alEdIndvPenalties= null;
			alEdIndvPenalties= new ArrayList();
			if(aEligDetailPrevMth!=null && aEligDetailPrevMth.getEdIndvPenaltiesCargo()!=null)
			{
				if(aEligDetailPrevMth.getEdEligibilityCargo()[0].getEdgNum()==aEdEligibilityCargo.getEdgNum())
				{
					int iLengthPen = aEligDetailPrevMth.getEdIndvPenaltiesCargo().length;
					for(int i=0;i<iLengthPen;i++)
					{
						if(aEligDetailPrevMth.getEdIndvPenaltiesCargo()[i].getProgramCd().
								equals(aEdEligibilityCargo.getProgramCd()) &&
								validRecordForCurrMth(aEligDetailPrevMth.getEdIndvPenaltiesCargo()[i].getPenDisBeginDt(),aEligDetailPrevMth.getEdIndvPenaltiesCargo()[i].getPenDisEndDt(),aEdEligibilityCargo.getPaymentBegDt()) &&
										aEligDetailPrevMth.getEdIndvPenaltiesCargo()[i].getProcessId().equals("NF"))
						{
							if(eligDetailFiltered.getEdIndvEligibilityCargo().length > 0)
							{
								int iLength1 =eligDetailFiltered.getEdIndvEligibilityCargo().length; 
								for(int j=0;j<iLength1;j++)
								{
									if(eligDetailFiltered.getEdIndvEligibilityCargo()[j].getIndvId() ==
										aEligDetailPrevMth.getEdIndvPenaltiesCargo()[i].getIndvId())
									{
										EdIndvPenaltiesCargo edIndvPenaltiesCargo =new EdIndvPenaltiesCargo(); 
										try
										{	
											// The row is cloned so that setting the trace id and
											// DI indicator below leaves the previous month's row
											// untouched. A clone failure is rethrown as
											// EDBCException with code 2.
											edIndvPenaltiesCargo 
											= (EdIndvPenaltiesCargo)aEligDetailPrevMth.getEdIndvPenaltiesCargo()[i].clone();
										}catch (Exception e)
										{
											throw new EDBCException(2,
								                     "EgDataHandler",
								                     "detEligDetailFiltered",e);
										}
										edIndvPenaltiesCargo.setEdgTraceId(lEdgTraceId);
										// A carried row keeps DI indicator 'V'; any other value is
										// reset to 'N'.
										if(edIndvPenaltiesCargo.getDiInd()!= 'V')
										   edIndvPenaltiesCargo.setDiInd('N');
										alEdIndvPenalties.add(edIndvPenaltiesCargo);
									}
								}
							}
						}
					}
					if(alEdIndvPenalties!=null && alEdIndvPenalties.size() > 0)
					{
						eligDetailFiltered.setEdIndvPenaltiesCargo((EdIndvPenaltiesCargo[])alEdIndvPenalties.toArray(new EdIndvPenaltiesCargo[alEdIndvPenalties.size()]));
					}
				}
			}
			}
			if(sModuleFlag==null)
			{
					List alEdIndvPenToBeImposed= null;
					alEdIndvPenToBeImposed=new ArrayList();
					EdIndvPenToBeImposedCargo[] arrEdIndvPenToBeImposedFromCargo = null;
					arrEdIndvPenToBeImposedFromCargo = aEligDetail.getEdIndvPenToBeImposedCargo();
					if(arrEdIndvPenToBeImposedFromCargo !=null)
					{
						for(int j = 0;j<arrEdIndvPenToBeImposedFromCargo.length; j++)
						{
							if(arrEdIndvPenToBeImposedFromCargo[j].getEdgTraceId() == lEdgTraceId)
							{
								alEdIndvPenToBeImposed.add(arrEdIndvPenToBeImposedFromCargo[j]);
							}
						}
					}
					if(alEdIndvPenToBeImposed!=null && alEdIndvPenToBeImposed.size() > 0)
					{
						eligDetailFiltered.setEdIndvPenToBeImposedCargo((EdIndvPenToBeImposedCargo[])alEdIndvPenToBeImposed.toArray(new EdIndvPenToBeImposedCargo[alEdIndvPenToBeImposed.size()]));
					}
			}	
			
			// Unlike carried penalties, carried to-be-imposed rows need no "NF" process id and
			// keep their DI indicator as cloned.
			if(sModuleFlag!=null && sModuleFlag.equals("NF"))
			{
			List alEdIndvPenToBeImposed= null;
			alEdIndvPenToBeImposed=new ArrayList();
			
			if(aEligDetailPrevMth!=null && aEligDetailPrevMth.getEdIndvPenToBeImposedCargo()!=null)
			{
				if(aEligDetailPrevMth.getEdEligibilityCargo()[0].getEdgNum()==aEdEligibilityCargo.getEdgNum())
				{
					int iLengthPen = aEligDetailPrevMth.getEdIndvPenToBeImposedCargo().length;
					for(int i=0;i<iLengthPen;i++)
					{
						if(aEligDetailPrevMth.getEdIndvPenToBeImposedCargo()[i].getProgramCd().
								equals(aEdEligibilityCargo.getProgramCd()) &&
								validRecordForCurrMth(aEligDetailPrevMth.getEdIndvPenToBeImposedCargo()[i].getPenDisBeginDt(),aEligDetailPrevMth.getEdIndvPenToBeImposedCargo()[i].getPenDisEndDt(),aEdEligibilityCargo.getPaymentBegDt()))
						{
							if(eligDetailFiltered.getEdIndvEligibilityCargo().length > 0)
							{
								int iLength1 =eligDetailFiltered.getEdIndvEligibilityCargo().length; 
								for(int j=0;j<iLength1;j++)
								{
									if(eligDetailFiltered.getEdIndvEligibilityCargo()[j].getIndvId() ==
										aEligDetailPrevMth.getEdIndvPenToBeImposedCargo()[i].getIndvId())
									{
										EdIndvPenToBeImposedCargo edIndvPenToBeImposedCargo =new EdIndvPenToBeImposedCargo();
										try
										{	
											edIndvPenToBeImposedCargo 
											= (EdIndvPenToBeImposedCargo)aEligDetailPrevMth.getEdIndvPenToBeImposedCargo()[i].clone();
										}catch (Exception e)
										{
											throw new EDBCException(2,
								                     "EgDataHandler",
								                     "detEligDetailFiltered",e);
										}
										edIndvPenToBeImposedCargo.setEdgTraceId(lEdgTraceId);
										alEdIndvPenToBeImposed.add(edIndvPenToBeImposedCargo);
									}
								}
							}
						}
					}
					if(alEdIndvPenToBeImposed!=null && alEdIndvPenToBeImposed.size() > 0)
					{
						eligDetailFiltered.setEdIndvPenToBeImposedCargo((EdIndvPenToBeImposedCargo[])alEdIndvPenToBeImposed.toArray(new EdIndvPenToBeImposedCargo[alEdIndvPenToBeImposed.size()]));
					}
				}
			}
			
			}
			// With a null flag, non-cooperation rows are taken from the current detail by trace id
			// only.
			if(sModuleFlag==null)
			{
					List alEdIndvUnimpNonCoop= null;
					alEdIndvUnimpNonCoop=new ArrayList();
					EdIndvUnimpNonCoopCargo[] arrEdIndvUnimpNonCoopFromCargo = null;
					arrEdIndvUnimpNonCoopFromCargo = aEligDetail.getEdIndvUnimpNonCoopCargo();
					if(arrEdIndvUnimpNonCoopFromCargo !=null)
					{
						for(int j = 0;j<arrEdIndvUnimpNonCoopFromCargo.length; j++)
						{
							if(arrEdIndvUnimpNonCoopFromCargo[j].getEdgTraceId() == lEdgTraceId)
							{
								alEdIndvUnimpNonCoop.add(arrEdIndvUnimpNonCoopFromCargo[j]);
							}
						}
					}
					if(alEdIndvUnimpNonCoop!=null && alEdIndvUnimpNonCoop.size() > 0)			
					{
						eligDetailFiltered.setEdIndvUnimpNonCoopCargo((EdIndvUnimpNonCoopCargo[])alEdIndvUnimpNonCoop.toArray(new EdIndvUnimpNonCoopCargo[alEdIndvUnimpNonCoop.size()]));
					}
			}
			if(sModuleFlag!=null && sModuleFlag.equals("NF"))
			{
			List alEdIndvUnimpNonCoop= null;
			alEdIndvUnimpNonCoop=new ArrayList();
			
			if(aEligDetailPrevMth!=null && aEligDetailPrevMth.getEdIndvUnimpNonCoopCargo()!=null)
			{
				if(aEligDetailPrevMth.getEdEligibilityCargo()[0].getEdgNum()==aEdEligibilityCargo.getEdgNum())
				{
					int iLengthPen = aEligDetailPrevMth.getEdIndvUnimpNonCoopCargo().length;
					for(int i=0;i<iLengthPen;i++)
					{
						if(validRecordForCurrMth(aEligDetailPrevMth.getEdIndvUnimpNonCoopCargo()[i].getNonCoopBeginDt(),aEligDetailPrevMth.getEdIndvUnimpNonCoopCargo()[i].getNonCoopBeginDt(),
						   aEdEligibilityCargo.getPaymentBegDt()))
						{
							if(eligDetailFiltered.getEdIndvEligibilityCargo().length > 0)
							{
								int iLength =eligDetailFiltered.getEdIndvEligibilityCargo().length; 
								for(int j=0;j<iLength;j++)
								{
									if(eligDetailFiltered.getEdIndvEligibilityCargo()[j].getIndvId() ==
										aEligDetailPrevMth.getEdIndvUnimpNonCoopCargo()[i].getIndvId())
									{
										EdIndvUnimpNonCoopCargo edIndvUnimpNonCoopCargo =new EdIndvUnimpNonCoopCargo(); 
										try
										{	
											edIndvUnimpNonCoopCargo 
											= (EdIndvUnimpNonCoopCargo)aEligDetailPrevMth.getEdIndvUnimpNonCoopCargo()[i].clone();
										}catch (Exception e)
										{
											throw new EDBCException(2,
								                     "EgDataHandler",
								                     "detEligDetailFiltered",e);
										}
										edIndvUnimpNonCoopCargo.setEdgTraceId(lEdgTraceId);
										alEdIndvUnimpNonCoop.add(edIndvUnimpNonCoopCargo);
									}
								}
							}
						}
					}
					if(alEdIndvUnimpNonCoop!=null && alEdIndvUnimpNonCoop.size() > 0)			
					{
						eligDetailFiltered.setEdIndvUnimpNonCoopCargo((EdIndvUnimpNonCoopCargo[])alEdIndvUnimpNonCoop.toArray(new EdIndvUnimpNonCoopCargo[alEdIndvUnimpNonCoop.size()]));
					}
				}
			}
		}
		// Counters carried for "NF" are matched on program code only. There is no check of dates
		// or of the filtered individual list, and every matching row is cloned and restamped with
		// this trace id.
		if(sModuleFlag!=null && sModuleFlag.equals("NF"))
		{
    		EdIndvCountersCargo[] arrEdIndvCountersCargoCurrMth = null;
		    List alEdIndvCounters = null;
			alEdIndvCounters = new ArrayList();
			if(aEligDetailPrevMth!=null && aEligDetailPrevMth.getEdIndvCountersCargo()!=null)
			{
				if(aEligDetailPrevMth.getEdEligibilityCargo()[0].getEdgNum()==aEdEligibilityCargo.getEdgNum())
				{
					int iLengthPen = aEligDetailPrevMth.getEdIndvCountersCargo().length;
					for(int i=0;i<iLengthPen;i++)
					{
						if(aEligDetailPrevMth.getEdIndvCountersCargo()[i].getProgramCd().
								equals(aEdEligibilityCargo.getProgramCd()))
						{
							EdIndvCountersCargo edIndvCountersCargo =new EdIndvCountersCargo(); 
							try
							{	
								edIndvCountersCargo 
								= (EdIndvCountersCargo)aEligDetailPrevMth.getEdIndvCountersCargo()[i].clone();
							}catch (Exception e)
							{
								throw new EDBCException(2,
									"EgDataHandler",
									"detEligDetailFiltered - EdIndvCounter",e);
							}
							edIndvCountersCargo.setEdgTraceId(lEdgTraceId);
							if(edIndvCountersCargo.getDiInd()!= 'V')
								edIndvCountersCargo.setDiInd('N');
							alEdIndvCounters.add(edIndvCountersCargo);
						}
					}
					if(alEdIndvCounters!=null && alEdIndvCounters.size() > 0)
					{
						eligDetailFiltered.setEdIndvCountersCargo((EdIndvCountersCargo[])alEdIndvCounters.toArray(new EdIndvCountersCargo[alEdIndvCounters.size()]));
					}
				}
			}
		}
		
		// Recert dates match on EDG number rather than trace id, so rows from other trace ids with
		// the same EDG number are included.
		List alEdCaseRecertDatesCargoForEDM = null;
		alEdCaseRecertDatesCargoForEDM = new ArrayList();
		EdCaseRecertDatesCargo[] arrEdCaseRecertDatesFromCargo = null;
		arrEdCaseRecertDatesFromCargo = aEligDetail.getEdCaseRecertDatesCargo();
		if(arrEdCaseRecertDatesFromCargo !=null)
		{
			for(int i = 0;i<arrEdCaseRecertDatesFromCargo.length; i++)
			{
				if(arrEdCaseRecertDatesFromCargo[i].getEdgNum() == lEdgNum)
				{
					alEdCaseRecertDatesCargoForEDM.add(arrEdCaseRecertDatesFromCargo[i]);
				}
			}
		}
		if(alEdCaseRecertDatesCargoForEDM!=null && alEdCaseRecertDatesCargoForEDM.size() > 0)
		{
			eligDetailFiltered.setEdCaseRecertDatesCargo((EdCaseRecertDatesCargo[])alEdCaseRecertDatesCargoForEDM.toArray(new EdCaseRecertDatesCargo[alEdCaseRecertDatesCargoForEDM.size()]));
		}
		
		// With "RSC", penalties are the current rows for this program and trace id, plus
		// previous-month rows with process id "RS" that pass validRecordForCurrMth. Carried rows
		// are cloned and restamped as in the "NF" branch, and current rows are shared, not cloned.
		if(sModuleFlag!=null && sModuleFlag.equals("RSC"))
		{
			List alEdIndvPenalties= null;
			alEdIndvPenalties = new ArrayList();
			EdIndvPenaltiesCargo[] arrEdIndvPenaltiesCargo = null;
			arrEdIndvPenaltiesCargo = aEligDetail.getEdIndvPenaltiesCargo();
			if(arrEdIndvPenaltiesCargo!=null)
			{
				for(int i=0;i<arrEdIndvPenaltiesCargo.length;i++)
				{
					if(arrEdIndvPenaltiesCargo[i].getProgramCd().equals(aEdEligibilityCargo.getProgramCd()) &&
						arrEdIndvPenaltiesCargo[i].getEdgTraceId() ==
						lEdgTraceId)
					{
						alEdIndvPenalties.add(arrEdIndvPenaltiesCargo[i]);
					}
				}
			}
			EdIndvPenaltiesCargo edIndvPenaltiesCargo = null;
			if(aEligDetailPrevMth!=null && aEligDetailPrevMth.getEdIndvPenaltiesCargo()!=null)
			{
				if(aEligDetailPrevMth.getEdEligibilityCargo()[0].getEdgNum()==aEdEligibilityCargo.getEdgNum())
				{
					int iLengthPen = aEligDetailPrevMth.getEdIndvPenaltiesCargo().length;
					for(int i=0;i<iLengthPen;i++)
					{
						if(aEligDetailPrevMth.getEdIndvPenaltiesCargo()[i].getProgramCd().
								equals(aEdEligibilityCargo.getProgramCd()) &&
								validRecordForCurrMth(aEligDetailPrevMth.getEdIndvPenaltiesCargo()[i].getPenDisBeginDt(),aEligDetailPrevMth.getEdIndvPenaltiesCargo()[i].getPenDisEndDt(),aEdEligibilityCargo.getPaymentBegDt()) &&
										aEligDetailPrevMth.getEdIndvPenaltiesCargo()[i].getProcessId().equals("RS"))
						{
							edIndvPenaltiesCargo= new EdIndvPenaltiesCargo();
							try
							{	
								edIndvPenaltiesCargo 
								= (EdIndvPenaltiesCargo)aEligDetailPrevMth.getEdIndvPenaltiesCargo()[i].clone();
							}catch (Exception e)
							{
								throw new EDBCException(2,
					                     "EgDataHandler",
					                     "detEligDetailFiltered",e);
							}
							edIndvPenaltiesCargo.setEdgTraceId(lEdgTraceId);
							if(edIndvPenaltiesCargo.getDiInd()!= 'V')
							   edIndvPenaltiesCargo.setDiInd('N');
							alEdIndvPenalties.add(edIndvPenaltiesCargo);
						}
					}
				}
			}
			if(alEdIndvPenalties!=null && alEdIndvPenalties.size() > 0)
			{
				eligDetailFiltered.setEdIndvPenaltiesCargo((EdIndvPenaltiesCargo[])alEdIndvPenalties.toArray(new EdIndvPenaltiesCargo[alEdIndvPenalties.size()]));
			}
		}
	
		// EDG penalty rows from the current detail match on trace id only, with no program check.
		if(sModuleFlag!=null && sModuleFlag.equals("RSC"))
		{
			List alEdEdgPenalties= null;
			alEdEdgPenalties = new ArrayList();
			EdEdgPenaltyDetailsCargo[] arrEdEdgPenaltiesCargo = null;
			arrEdEdgPenaltiesCargo = aEligDetail.getEdEdgPenaltyDetailsCargo();
			if(arrEdEdgPenaltiesCargo!=null)
			{
				for(int i=0;i<arrEdEdgPenaltiesCargo.length;i++)
				{
					if(arrEdEdgPenaltiesCargo[i].getEdgTraceId() ==
						lEdgTraceId)
					{
						alEdEdgPenalties.add(arrEdEdgPenaltiesCargo[i]);
					}
				}
			}
			EdEdgPenaltyDetailsCargo edEdgPenaltiesCargo = null;
			if(aEligDetailPrevMth!=null && aEligDetailPrevMth.getEdEdgPenaltyDetailsCargo()!=null)
			{
				if(aEligDetailPrevMth.getEdEligibilityCargo()[0].getEdgNum()==aEdEligibilityCargo.getEdgNum())
				{
					int iLengthPen = aEligDetailPrevMth.getEdEdgPenaltyDetailsCargo().length;
					for(int i=0;i<iLengthPen;i++)
					{
						if(validRecordForCurrMth(aEligDetailPrevMth.getEdEdgPenaltyDetailsCargo()[i].getPenDisBeginDt(),aEligDetailPrevMth.getEdEdgPenaltyDetailsCargo()[i].getPenDisMinPrdEndDt(),aEdEligibilityCargo.getPaymentBegDt()) &&
										aEligDetailPrevMth.getEdIndvPenaltiesCargo()[i].getProcessId().equals("RS"))
						{
							edEdgPenaltiesCargo= new EdEdgPenaltyDetailsCargo();
							try
							{	
								edEdgPenaltiesCargo 
								= (EdEdgPenaltyDetailsCargo)aEligDetailPrevMth.getEdEdgPenaltyDetailsCargo()[i].clone();
							}catch (Exception e)
							{
								throw new EDBCException(2,
					                     "EgDataHandler",
					                     "detEligDetailFiltered",e);
							}
							edEdgPenaltiesCargo.setEdgTraceId(lEdgTraceId);
							if(edEdgPenaltiesCargo.getDiInd()!= 'V')
							    edEdgPenaltiesCargo.setDiInd('N');
							alEdEdgPenalties.add(edEdgPenaltiesCargo);
						}
					}
				}
			}
			
			if(alEdEdgPenalties!=null && alEdEdgPenalties.size() > 0)
			{
				eligDetailFiltered.setEdEdgPenaltiesCargo((EdEdgPenaltyDetailsCargo[])alEdEdgPenalties.toArray(new EdEdgPenaltyDetailsCargo[alEdEdgPenalties.size()]));
			}
		}	
		// For "RSC" and "FIN", every to-be-imposed row is cloned and restamped with this trace id,
		// with no filtering. The result is set even when the source array is empty, so the field
		// becomes an empty array rather than staying unset.
		if(sModuleFlag!=null &&
		(sModuleFlag.equals("RSC") || sModuleFlag.equals("FIN")))
		{
			if(aEligDetail!=null && aEligDetail.getEdIndvPenToBeImposedCargo()!=null)
			{
				EdIndvPenToBeImposedCargo edIndvPenToBeImposedCargo = null;
				EdIndvPenToBeImposedCargo[] arrEdIndvPenToBeImposedCargo = null;
				int iLength= aEligDetail.getEdIndvPenToBeImposedCargo().length;
				arrEdIndvPenToBeImposedCargo = aEligDetail.getEdIndvPenToBeImposedCargo();
				List alIndvPenToBeImposed = new ArrayList();
				for (int i=0; i<iLength; i++)
				{
					edIndvPenToBeImposedCargo = new EdIndvPenToBeImposedCargo();
					try{	
						edIndvPenToBeImposedCargo = (EdIndvPenToBeImposedCargo)arrEdIndvPenToBeImposedCargo[i].clone();
						edIndvPenToBeImposedCargo.setEdgTraceId(lEdgTraceId);
					}catch (Exception e)
			    	{
					throw new EDBCException(2,"EgDataHandler", "detEligDetailFiltered",e);
				    }
				    alIndvPenToBeImposed.add(edIndvPenToBeImposedCargo);
				}
				eligDetailFiltered.setEdIndvPenToBeImposedCargo((EdIndvPenToBeImposedCargo[])alIndvPenToBeImposed.toArray(new EdIndvPenToBeImposedCargo[alIndvPenToBeImposed.size()]));
			}		
		}	
		// Same rule as the to-be-imposed rows above: every non-cooperation row is cloned and
		// restamped, and an empty source yields an empty array.
		if(sModuleFlag!=null && 
		(sModuleFlag.equals("RSC") || sModuleFlag.equals("FIN")))
		{
			if(aEligDetail!=null && aEligDetail.getEdIndvUnimpNonCoopCargo()!=null)
			{
				EdIndvUnimpNonCoopCargo EdIndvUnimpNonCoopCargo1 = null;
				EdIndvUnimpNonCoopCargo[] arrEdIndvUnimpNonCoopCargo = null;
				int iLength= aEligDetail.getEdIndvUnimpNonCoopCargo().length;
				arrEdIndvUnimpNonCoopCargo = aEligDetail.getEdIndvUnimpNonCoopCargo();
				List alIndvPenToBeImposed = new ArrayList();
				for (int i=0; i<iLength; i++)
				{
					EdIndvUnimpNonCoopCargo1 = new EdIndvUnimpNonCoopCargo();
					try{	
						EdIndvUnimpNonCoopCargo1 = (EdIndvUnimpNonCoopCargo)arrEdIndvUnimpNonCoopCargo[i].clone();
						EdIndvUnimpNonCoopCargo1.setEdgTraceId(lEdgTraceId);
					}catch (Exception e)
			    	{
					throw new EDBCException(2,"EgDataHandler", "detEligDetailFiltered",e);
				    }
				    alIndvPenToBeImposed.add(EdIndvUnimpNonCoopCargo1);
				}
				eligDetailFiltered.setEdIndvUnimpNonCoopCargo((EdIndvUnimpNonCoopCargo[])alIndvPenToBeImposed.toArray(new EdIndvUnimpNonCoopCargo[alIndvPenToBeImposed.size()]));
			}		
		}		

		// For "FIN", all penalty rows are copied regardless of trace id or program. The row
		// objects are shared with aEligDetail, not cloned, so changes to them show in both.
		if(sModuleFlag!=null && sModuleFlag.equals("FIN"))
		{
			List alEdIndvPenalties= null;
			alEdIndvPenalties = new ArrayList();
			EdIndvPenaltiesCargo[] arrEdIndvPenaltiesCargo = null;
			arrEdIndvPenaltiesCargo = aEligDetail.getEdIndvPenaltiesCargo();
			if(arrEdIndvPenaltiesCargo!=null)
			{
				for(int i=0;i<arrEdIndvPenaltiesCargo.length;i++)
				{
						alEdIndvPenalties.add(arrEdIndvPenaltiesCargo[i]);
				}
			}
			if(alEdIndvPenalties!=null && alEdIndvPenalties.size() > 0)
			{
				eligDetailFiltered.setEdIndvPenaltiesCargo((EdIndvPenaltiesCargo[])alEdIndvPenalties.toArray(new EdIndvPenaltiesCargo[alEdIndvPenalties.size()]));
			}
		}
	
		if(sModuleFlag!=null && sModuleFlag.equals("FIN"))
		{
			List alEdEdgPenalties= null;
			alEdEdgPenalties = new ArrayList();
			EdEdgPenaltyDetailsCargo[] arrEdEdgPenaltiesCargo = null;
			arrEdEdgPenaltiesCargo = aEligDetail.getEdEdgPenaltyDetailsCargo();
			if(arrEdEdgPenaltiesCargo!=null)
			{
				for(int i=0;i<arrEdEdgPenaltiesCargo.length;i++)
				{
					alEdEdgPenalties.add(arrEdEdgPenaltiesCargo[i]);
				}
			}
			if(alEdEdgPenalties!=null && alEdEdgPenalties.size() > 0)
			{
				eligDetailFiltered.setEdEdgPenaltiesCargo((EdEdgPenaltyDetailsCargo[])alEdEdgPenalties.toArray(new EdEdgPenaltyDetailsCargo[alEdEdgPenalties.size()]));
			}
		}
		// Counters for "FIN" and "RSC" are the current detail's rows, unfiltered and shared with
		// aEligDetail. "NF" counters came from the previous month instead; the two branches never
		// both run.
		if(sModuleFlag!=null && 
		(sModuleFlag.equals("FIN") || sModuleFlag.equals("RSC")))
		{
			List alIndvCounters= null;
			alIndvCounters = new ArrayList();
			EdIndvCountersCargo[] arrEdIndvCountersCargo = null;
			arrEdIndvCountersCargo = aEligDetail.getEdIndvCountersCargo();
			if(arrEdIndvCountersCargo!=null)
			{
				for(int i=0;i<arrEdIndvCountersCargo.length;i++)
				{
					alIndvCounters.add(arrEdIndvCountersCargo[i]);
				}
			}
			if(alIndvCounters!=null && alIndvCounters.size() > 0)
			{
				eligDetailFiltered.setEdIndvCountersCargo((EdIndvCountersCargo[])alIndvCounters.toArray(new EdIndvCountersCargo[alIndvCounters.size()]));
			}
		}
	  if(aEdEligibilityCargo.getTypeOfAssistanceCd()!=null && 
  		(aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TA10")|| 
  	     aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP03")||
  	     aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP18")||
  	     aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP19") ||
  	     aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP21") ||
  	     aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP22")	||
  	     aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("ADMA")||
  	     aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("ECMA")||
  	     aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("G2SM")||
  	     aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("FTWM")||
  	     aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("HCCM") ||
  	     aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("CHWM") ||
  	     aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("AMPM") ||
  	     aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("SEDM")||
  	     aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP23") ||
  	     aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP24") ||
  	     aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP25") ||
  	     aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP26") ||
  	     aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP27")))
	  {
		  EdEligMeBudgetCargo[] arrEdEligMeBudgetFromCargo = null;
		  arrEdEligMeBudgetFromCargo = (EdEligMeBudgetCargo[]) aEligDetail.getEdEligMeBudgetCargo();
		  if(arrEdEligMeBudgetFromCargo==null)
		  {
			  EdEligMeBudgetCargo[] arrEdEligMeBudgetCargo = new EdEligMeBudgetCargo[1];
			  arrEdEligMeBudgetCargo[0] = new EdEligMeBudgetCargo();
			  arrEdEligMeBudgetCargo[0].setEdgTraceId(lEdgTraceId);
			  eligDetailFiltered.setEdEligMeBudgetCargo(arrEdEligMeBudgetCargo);
		  }
		  else
		  {
			  int iLength = 0;
			  if(aEligDetail.getEdEligMeBudgetCargo()!=null)
			  {
				  iLength = aEligDetail.getEdEligMeBudgetCargo().length;
			  }
			  for(int i = 0;i<iLength; i++)
              {
				  if(lEdgTraceId == aEligDetail.getEdEligMeBudgetCargo()[i].getEdgTraceId())
				  {
					  EdEligMeBudgetCargo[] arrEdEligMeBudgetCargo = new EdEligMeBudgetCargo[1];
					  arrEdEligMeBudgetCargo[0] = (EdEligMeBudgetCargo)aEligDetail.getEdEligMeBudgetCargo()[i];
					  eligDetailFiltered.setEdEligMeBudgetCargo(arrEdEligMeBudgetCargo);
				  }
			  }
		  }
		  EdIndvMeBudgetCargo[] arrEdIndvMeBudgetFromCargo = null;
		  arrEdIndvMeBudgetFromCargo=(EdIndvMeBudgetCargo[]) aEligDetail.getEdIndvMeBudgetCargo();
		  List alIndvMeTemp = new ArrayList();
		  if(arrEdIndvMeBudgetFromCargo==null)
		  {
			    	
			  if(eligDetailFiltered.getEdIndvEligibilityCargo() !=null && 
					  eligDetailFiltered.getEdIndvEligibilityCargo().length > 0)
			  {
				  EdIndvMeBudgetCargo edIndvMeBudgetCargo = null;
				  int iLengthIndvMe  = eligDetailFiltered.getEdIndvEligibilityCargo().length;
				  for(int i =0;i<iLengthIndvMe ;i++)
				  {
					  edIndvMeBudgetCargo = new EdIndvMeBudgetCargo();
					  edIndvMeBudgetCargo.setEdgTraceId(lEdgTraceId);
					  edIndvMeBudgetCargo.setIndvId(eligDetailFiltered.getEdIndvEligibilityCargo()[i].getIndvId());
					  alIndvMeTemp.add(edIndvMeBudgetCargo);
				  }
			  }
		  }
		  else
		  {
				if(eligDetailFiltered.getEdIndvEligibilityCargo() !=null && 
						eligDetailFiltered.getEdIndvEligibilityCargo().length > 0)
				{
					int iLength = 0;
					iLength = arrEdIndvMeBudgetFromCargo.length;
					for(int i = 0;i<iLength; i++)
					{
						if(arrEdIndvMeBudgetFromCargo[i].getEdgTraceId() == lEdgTraceId)
						{
							alIndvMeTemp.add(arrEdIndvMeBudgetFromCargo[i]);
						}
					}
				}
			}
			if(alIndvMeTemp.size() > 0)
			{
				eligDetailFiltered.setEdIndvMeBudgetCargo((EdIndvMeBudgetCargo[])alIndvMeTemp.toArray(new EdIndvMeBudgetCargo[alIndvMeTemp.size()]));
			}
		}
		// Unearned income details are kept for ME, MC and CC, and defaulted with the trace id when
		// the source is null.
		if(aEdEligibilityCargo.getProgramCd()!=null && (aEdEligibilityCargo.getProgramCd().equals("ME") ||
				aEdEligibilityCargo.getProgramCd().equals("MC")||
				aEdEligibilityCargo.getProgramCd().equals("CC")))
		{
			EdEligUnIncDtlsCargo[] arrEdEligUnIncDtlsFromCargo = null;
			arrEdEligUnIncDtlsFromCargo =(EdEligUnIncDtlsCargo[]) aEligDetail.getEdEligUnIncDtlsCargo();
			if(arrEdEligUnIncDtlsFromCargo==null)
			{
				EdEligUnIncDtlsCargo[] arrEdEligUnIncDtlsCargo = new EdEligUnIncDtlsCargo[1];
				arrEdEligUnIncDtlsCargo[0] = new EdEligUnIncDtlsCargo();
				arrEdEligUnIncDtlsCargo[0].setEdgTraceId(lEdgTraceId);
				eligDetailFiltered.setEdEligUnIncDtlsCargo(arrEdEligUnIncDtlsCargo);
			}
			else
			{
				int iLength = 0;
				if(aEligDetail.getEdEligUnIncDtlsCargo()!=null)
				{
					iLength = aEligDetail.getEdEligUnIncDtlsCargo().length;
				}
				for(int i = 0;i<iLength; i++)
				{
					if(lEdgTraceId == aEligDetail.getEdEligUnIncDtlsCargo()[i].getEdgTraceId())
					{
						EdEligUnIncDtlsCargo[] arrEdEligUnIncDtlsCargo = new EdEligUnIncDtlsCargo[1];
						arrEdEligUnIncDtlsCargo[0] = (EdEligUnIncDtlsCargo)aEligDetail.getEdEligUnIncDtlsCargo()[i];
						eligDetailFiltered.setEdEligUnIncDtlsCargo(arrEdEligUnIncDtlsCargo);
					}
				}
			}
		}
		// For program CC, only one of the TLC or IHFS budgets is built, chosen by assistance type.
		// Other types get neither.
		if(aEdEligibilityCargo.getProgramCd()!=null && aEdEligibilityCargo.getProgramCd().equals("CC")){
			if(aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP69"))
			{
				EdEligTlcBudgetCargo[] arrEdEligTlcBudgetFromCargo = null;
				arrEdEligTlcBudgetFromCargo = (EdEligTlcBudgetCargo[]) aEligDetail.getEdEligTlcBudgetCargo();
				if(arrEdEligTlcBudgetFromCargo==null)
				{
					EdEligTlcBudgetCargo[] arrEdEligTlcBudgetCargo = new EdEligTlcBudgetCargo[1];
					arrEdEligTlcBudgetCargo[0] = new EdEligTlcBudgetCargo();
					arrEdEligTlcBudgetCargo[0].setEdgTraceId(lEdgTraceId);
					eligDetailFiltered.setEdEligTlcBudgetCargo(arrEdEligTlcBudgetCargo);
				}
				else
				{
					int iLength = 0;
					if(aEligDetail.getEdEligTlcBudgetCargo()!=null)
					{
						iLength = aEligDetail.getEdEligTlcBudgetCargo().length;
					}
					for(int i = 0;i<iLength; i++)
					{
						if(lEdgTraceId == aEligDetail.getEdEligTlcBudgetCargo()[i].getEdgTraceId())
						{
							EdEligTlcBudgetCargo[] arrEdEligTlcBudgetCargo = new EdEligTlcBudgetCargo[1];
							arrEdEligTlcBudgetCargo[0] = (EdEligTlcBudgetCargo)aEligDetail.getEdEligTlcBudgetCargo()[i];
							eligDetailFiltered.setEdEligTlcBudgetCargo(arrEdEligTlcBudgetCargo);
						}
					}
				}	
			}else if(aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP86")){
				EdEligIhfsBudgetCargo[] arrEdEligIhfsBudgetFromCargo = null;
				arrEdEligIhfsBudgetFromCargo = (EdEligIhfsBudgetCargo[]) aEligDetail.getEdEligIhfsBudgetCargo();
				if(arrEdEligIhfsBudgetFromCargo==null)
				{
					EdEligIhfsBudgetCargo[] arrEdEligIhfsBudgetCargo = new EdEligIhfsBudgetCargo[1];
					arrEdEligIhfsBudgetCargo[0] = new EdEligIhfsBudgetCargo();
					arrEdEligIhfsBudgetCargo[0].setEdgTraceId(lEdgTraceId);
					eligDetailFiltered.setEdEligIhfsBudgetCargo(arrEdEligIhfsBudgetCargo);
				}
				else
				{
					int iLength = 0;
					if(aEligDetail.getEdEligIhfsBudgetCargo()!=null)
					{
						iLength = aEligDetail.getEdEligIhfsBudgetCargo().length;
					}
					for(int i = 0;i<iLength; i++)
					{
						if(lEdgTraceId == aEligDetail.getEdEligIhfsBudgetCargo()[i].getEdgTraceId())
						{
							EdEligIhfsBudgetCargo[] arrEdEligIhfsBudgetCargo = new EdEligIhfsBudgetCargo[1];
							arrEdEligIhfsBudgetCargo[0] = (EdEligIhfsBudgetCargo)aEligDetail.getEdEligIhfsBudgetCargo()[i];
							eligDetailFiltered.setEdEligIhfsBudgetCargo(arrEdEligIhfsBudgetCargo);
						}
					}
				}
			}		
		}
    	// When getForMMProcessFlag() is true, LTC pending reasons are filtered by trace id and
    	// explicitly set to null when none match. Otherwise the whole source array is passed
    	// through unfiltered.
    	if(getForMMProcessFlag())
		{
			List alIndvLTCPendReason = new ArrayList();
    		if(aEligDetail.getEdIndvLtcPendingReasonCargo() != null)
    		{
    			int iLength = 0;
    			EdIndvLtcPendingReasonCargo[] arrEdIndvLtcPendingReasonCargo = aEligDetail.getEdIndvLtcPendingReasonCargo();
    			iLength = arrEdIndvLtcPendingReasonCargo.length;
    			for(int i = 0;i<iLength; i++)
    			{
    				if(arrEdIndvLtcPendingReasonCargo[i].getEdgTraceId() == lEdgTraceId)
    				{
    					alIndvLTCPendReason.add(arrEdIndvLtcPendingReasonCargo[i]);
    				}
    			}
    		}
    		if(alIndvLTCPendReason.size() > 0)
			{
				eligDetailFiltered.setEdIndvLtcPendingReasonCargo((EdIndvLtcPendingReasonCargo[])alIndvLTCPendReason.toArray(new EdIndvLtcPendingReasonCargo[alIndvLTCPendReason.size()]));
			}
			else
			{
				eligDetailFiltered.setEdIndvLtcPendingReasonCargo(null);
			}
    		
		}
		
		else
		{
			eligDetailFiltered.setEdIndvLtcPendingReasonCargo(aEligDetail.getEdIndvLtcPendingReasonCargo());
		}
		
		
		
		// Resource details follow the same rule as LTC pending reasons: filtered or null under the
		// flag, passed through whole otherwise.
		if(getForMMProcessFlag())
		{
			List alIndvRscDtls = new ArrayList();
    		if(aEligDetail.getEdIndvRscDtlsCargo() != null)
    		{
    			int iLength = 0;
    			EdIndvRscDtlsCargo[] arrEdIndvRscDtlsCargo = aEligDetail.getEdIndvRscDtlsCargo();
    			iLength = arrEdIndvRscDtlsCargo.length;
    			for(int i = 0;i<iLength; i++)
    			{
    				if(arrEdIndvRscDtlsCargo[i].getEdgTraceId() == lEdgTraceId)
    				{
    					alIndvRscDtls.add(arrEdIndvRscDtlsCargo[i]);
    				}
    			}
    		}
    		if(alIndvRscDtls.size() > 0)
			{
				eligDetailFiltered.setEdIndvRscDtlsCargo((EdIndvRscDtlsCargo[])alIndvRscDtls.toArray(new EdIndvRscDtlsCargo[alIndvRscDtls.size()]));
			}
			else
			{
				eligDetailFiltered.setEdIndvRscDtlsCargo(null);
			}
		}
		else
		{
			eligDetailFiltered.setEdIndvRscDtlsCargo(aEligDetail.getEdIndvRscDtlsCargo());
			
		}
		
		// The stored reference is the object still being filled. Include/exclude budgets and the
		// rows added below are therefore also visible through eligDetailUnAuthCurrEDM.
		if(!bLastAuthFlag)
		{
			this.eligDetailUnAuthCurrEDM = eligDetailFiltered;
		}
		
		// The include/exclude resource budget is passed through whole, or defaulted with
		// pre-strike indicator 'M' when null.
		if(aEligDetail.getIncExclEdEligRscBudgetCargo()==null)
		{
			EdEligRscBudgetCargo[] arrEdEligRscBudgetCargo = new EdEligRscBudgetCargo[1];
			arrEdEligRscBudgetCargo[0] = new EdEligRscBudgetCargo();
			arrEdEligRscBudgetCargo[0].setEdgTraceId(lEdgTraceId);
			arrEdEligRscBudgetCargo[0].setPreStrikeInd('M');
			eligDetailFiltered.setIncExclEdEligRscBudgetCargo(arrEdEligRscBudgetCargo);
		}
		else
		{
				eligDetailFiltered.setIncExclEdEligRscBudgetCargo(aEligDetail.getIncExclEdEligRscBudgetCargo());
		}
		
		// Include/exclude individual defaults are made one per filtered individual with pre-strike
		// 'M'. With no filtered individuals, the field stays unset.
		if(aEligDetail.getIncExclEdIndvRscBudgetCargo()==null)
		{
			List alIndvRscTemp = new ArrayList();
			if(eligDetailFiltered.getEdIndvEligibilityCargo() !=null && 
					eligDetailFiltered.getEdIndvEligibilityCargo().length > 0)
			{
				EdIndvRscBudgetCargo edIndvRscBudget = null;
			    int iLengthIndvBud  = eligDetailFiltered.getEdIndvEligibilityCargo().length;
			    for(int i =0;i<iLengthIndvBud ;i++)
				{
					edIndvRscBudget = new EdIndvRscBudgetCargo();
					edIndvRscBudget.setEdgTraceId(lEdgTraceId);
					edIndvRscBudget.setIndvId(eligDetailFiltered.getEdIndvEligibilityCargo()[i].getIndvId());
					edIndvRscBudget.setPreStrikeInd('M');
					alIndvRscTemp.add(edIndvRscBudget);
				}
			}
			if(alIndvRscTemp.size() > 0)
			{
				eligDetailFiltered.setIncExclEdIndvRscBudgetCargo((EdIndvRscBudgetCargo[])alIndvRscTemp.toArray(new EdIndvRscBudgetCargo[alIndvRscTemp.size()]));
			}
		}else
		{
			// A new array of the same length is built, but its elements are the same row objects
			// as in aEligDetail, and no trace id filtering is applied.
			EdIndvRscBudgetCargo[] arrEdIndvRscBudget = null;
			arrEdIndvRscBudget = new EdIndvRscBudgetCargo[aEligDetail.getIncExclEdIndvRscBudgetCargo().length];
			int iLengthIndvRsc = aEligDetail.getIncExclEdIndvRscBudgetCargo().length;
		    for(int i = 0 ;i<iLengthIndvRsc ; i++)
            {
		    	arrEdIndvRscBudget[i] =  aEligDetail.getIncExclEdIndvRscBudgetCargo()[i];
            }
			eligDetailFiltered.setIncExclEdIndvRscBudgetCargo(arrEdIndvRscBudget);
		}	
		// PNA details and applicant income budgets are set only when getForMMProcessFlag() is
		// true. Otherwise they stay unset rather than being passed through.
		if(getForMMProcessFlag())
		{
			List alIndvPnaDtls = new ArrayList();
    		if(aEligDetail.getEdIndvPnaDtlsCargo() != null)
    		{
    			int iLength = 0;
    			EdIndvPnaDtlsCargo[] arrEdIndvPnaDtlsCargo = aEligDetail.getEdIndvPnaDtlsCargo();
    			iLength = arrEdIndvPnaDtlsCargo.length;
    			for(int i = 0;i<iLength; i++)
    			{
    				if(arrEdIndvPnaDtlsCargo[i].getEdgTraceId() == lEdgTraceId)
    				{
    					alIndvPnaDtls.add(arrEdIndvPnaDtlsCargo[i]);
    				}
    			}
    		}
    		if(alIndvPnaDtls.size() > 0)
			{
				eligDetailFiltered.setEdIndvPnaDtlsCargo((EdIndvPnaDtlsCargo[])alIndvPnaDtls.toArray(new EdIndvPnaDtlsCargo[alIndvPnaDtls.size()]));
			}
			else
			{
				eligDetailFiltered.setEdIndvPnaDtlsCargo(null);
			}
		}
		if(getForMMProcessFlag())
		{
			List alIndvApplIncBud = new ArrayList();
    		if(aEligDetail.getEdIndvApplIncBudgetCargo() != null)
    		{
    			int iLength = 0;
    			EdIndvApplIncBudgetCargo[] arrEdIndvApplIncBudgetCargo = aEligDetail.getEdIndvApplIncBudgetCargo();
    			iLength = arrEdIndvApplIncBudgetCargo.length;
    			for(int i = 0;i<iLength; i++)
    			{
    				if(arrEdIndvApplIncBudgetCargo[i].getEdgTraceId() == lEdgTraceId)
    				{
    					alIndvApplIncBud.add(arrEdIndvApplIncBudgetCargo[i]);
    				}
    			}
    		}
    		if(alIndvApplIncBud.size() > 0)
			{
				eligDetailFiltered.setEdIndvApplIncBudgetCargo((EdIndvApplIncBudgetCargo[])alIndvApplIncBud.toArray(new EdIndvApplIncBudgetCargo[alIndvApplIncBud.size()]));
			}
			else
			{
				eligDetailFiltered.setEdIndvApplIncBudgetCargo(null);
				
			}
		}
		// The returned detail is a new container. Apart from cloned carried rows and blank
		// defaults, its rows are the same objects as in the inputs.
		return eligDetailFiltered;
	}
}
