package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.DcDailyNeedsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssesmentServiceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssessmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.RList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class NFFunAssessmentEntity
{
	IEntityFactory ef = null;
	NFDataHandler nfDataHandler = null;
    EgDataHandler edh = null;
    private String[] indvNeedsList=null;

	public NFFunAssessmentEntity(IEntityFactory entityfactory, EgDataHandler egdh, NFDataHandler nfDH)
	{
		ef = entityfactory;
	        edh = egdh;
		nfDataHandler = nfDH;
    }
    public void populateNfFunctionalAssessment(IEntity individual, EdEligibilityCargo aEdCargo, 
    				long lIndvId)
   		throws EDBCException, RulesException
	{
		popFunctionalAssessment(individual, lIndvId);
		popIndvNeeds(individual, lIndvId);
		populateDailyNeeds(individual);
	}

    private void popFunctionalAssessment(IEntity individual, long lIndvId)
    throws EDBCException, RulesException
    {
        long lfasseqnum = 0;
        
        try
        {
        	IEntity funassessment = ef.createEntity("funassessment");
            DcFunAssessmentCargo[] dcFunAsCargo = (DcFunAssessmentCargo[])edh.getEdDcUtil().getDcFunAssessmentInfoMonthlyHM().get(new Long(lIndvId));
            if(dcFunAsCargo != null)
            {
            	DcFunAssessmentCargo dcFunAssesment = dcFunAsCargo[0];
            	if(dcFunAssesment != null)
                {
            		individual.populate("FuncAssmntExists",ef.getRObject(true));
            		
                	funassessment.populate("indvid",dcFunAssesment.getIndvId());
                	if((dcFunAssesment.getSupervisorApprovalSw()!='\u0000') && dcFunAssesment.getSupervisorApprovalSw()=='Y')
    				{
                		funassessment.populate("supervisorapprovalsw",ef.getRObject(true));
    				}
                	lfasseqnum = dcFunAssesment.getFasSeqNum();
                	if(dcFunAssesment.getFasSeqNum() > 0)
    				{
    					funassessment.populate("fasseqnum",ef.getRObject(lfasseqnum));
    				}
    				if(dcFunAssesment.getHistorySeq() > 0)
    				{
    					funassessment.populate("historyseq",ef.getRObject(dcFunAssesment.getHistorySeq()));
    				}
    				if(dcFunAssesment.getEffBeginDt() != null)
    				{
    					funassessment.populate("effbegindt",ef.getRObject(dcFunAssesment.getEffBeginDt()));
    				}
    				if(dcFunAssesment.getEffEndDt()!= null)
    				{
    					funassessment.populate("effenddt",ef.getRObject(dcFunAssesment.getEffEndDt()));
    				}
    				else
    				{
    					funassessment.populate("effenddt", ef.getRObject(DateComparisons.getTimestamp("12/31/9999")));
    				}
    				if(dcFunAssesment.getAssessmentScore() > 0)
    				{
    					funassessment.populate("funassessmentscore",ef.getRObject(dcFunAssesment.getAssessmentScore()));
    				}
    				if(dcFunAssesment.getTotalHoursPerWeek() > 0)
    				{
    					funassessment.populate("totalhoursperweek",ef.getRObject(dcFunAssesment.getTotalHoursPerWeek()));
    				}
                }
            }
            DcFunAssesmentServiceCargo[] dcFunAssSrvCargo = (DcFunAssesmentServiceCargo[])NFUtil.getDcFunAssessmentServiceInfoMonthlyHM(edh,nfDataHandler).get(new Long(lIndvId));
            int iFunAssLength = 0;
            if(dcFunAssSrvCargo != null)
            {
            	RList funassesmentservices = new RList();
            	iFunAssLength = dcFunAssSrvCargo.length;
            	IEntity funassesmentservice = null;
            	long monthlydays = 0;
            	if(iFunAssLength > 0)
            	{
            		for(int i=0;i<iFunAssLength;i++)
            		{
            			funassesmentservice = null;
            			// only services belonging to the current assessment
            			if(dcFunAssSrvCargo[i].getFasSeqNum() != lfasseqnum)
            				continue;
            			funassesmentservice = ef.createEntity("funassesmentservice");
            			monthlydays=0;
            			funassesmentservice.populate("indvid", ef.getRObject(dcFunAssSrvCargo[i].getIndvId()));
            			funassesmentservice.populate("fasseqnum", ef.getRObject(dcFunAssSrvCargo[i].getFasSeqNum()));
            			if(dcFunAssSrvCargo[i].getTaskCd() != null)
            			{
            				funassesmentservice.populate("taskcd", ef.getRObject(dcFunAssSrvCargo[i].getTaskCd().toLowerCase().trim()));
            			}
            			if(dcFunAssSrvCargo[i].getMinutesPerDay() > 0)
            			{
            				funassesmentservice.populate("minutesperday", ef.getRObject(dcFunAssSrvCargo[i].getMinutesPerDay()));
            			}
            			if(dcFunAssSrvCargo[i].getDaysPerWeek() > 0)
            			{
            				// a month is counted as four weeks
            				monthlydays = dcFunAssSrvCargo[i].getDaysPerWeek() * 4;
            				funassesmentservice.populate("daysperweek", ef.getRObject(dcFunAssSrvCargo[i].getDaysPerWeek()));
            				funassesmentservice.populate("dayspermonth", ef.getRObject(monthlydays));
            			}
            			if(dcFunAssSrvCargo[i].getMinutesPerWeek() > 0)
            			{
            				funassesmentservice.populate("minutesperweek", ef.getRObject(dcFunAssSrvCargo[i].getMinutesPerWeek()));
            			}
            			if(dcFunAssSrvCargo[i].getImpairmentScoreCd() != null)
            			{
            				funassesmentservice.populate("impairmentscorecd", ef.getRObject(dcFunAssSrvCargo[i].getImpairmentScoreCd().toLowerCase().trim()));
            			}
            			if(dcFunAssSrvCargo[i].getSupportScoreCd() != null)
            			{
            				funassesmentservice.populate("supportscorecd", ef.getRObject(dcFunAssSrvCargo[i].getSupportScoreCd().toLowerCase().trim()));
            			}
            			if(dcFunAssSrvCargo[i].getWeeklyHours() > 0)
            			{
            				funassesmentservice.populate("weeklyhours", ef.getRObject(dcFunAssSrvCargo[i].getWeeklyHours()));
            			}
            			if((dcFunAssSrvCargo[i].getServCargiverSw()!='\u0000') && dcFunAssSrvCargo[i].getServCargiverSw()=='Y')
            			{
            				funassesmentservice.populate("servcargiversw",ef.getRObject(true));
            			}
            			if((dcFunAssSrvCargo[i].getServPurchaseSw()!='\u0000') && dcFunAssSrvCargo[i].getServPurchaseSw()=='Y')
            			{
            				funassesmentservice.populate("servpurchasesw",ef.getRObject(true));
            				individual.populate("needsPersonalCareTask", ef.getRObject(true));
            			}
            			if((dcFunAssSrvCargo[i].getMealHomeDeliveryDhsSw()!='\u0000') && dcFunAssSrvCargo[i].getMealHomeDeliveryDhsSw()=='Y')
            			{
            				funassesmentservice.populate("mealshomedeldhssw",ef.getRObject(true));
            			}
            			if((dcFunAssSrvCargo[i].getMealHomeDeliveryPrivateSw()!='\u0000') && dcFunAssSrvCargo[i].getMealHomeDeliveryPrivateSw()=='Y')
            			{
            				funassesmentservice.populate("mealshomedelprvsw",ef.getRObject(true));
            			}
            			funassesmentservices.addTo(funassesmentservice);
            		}
            	}
            	funassessment.populate("funassesmentservices",funassesmentservices);
            }
			individual.populate("funassessment",funassessment);
		}
        catch (Exception e)
        {
        	throw new EDBCException (EDBCException.MAJOR,"NFFunAssessmentEntity", "popFunctionalAssessment", e);
        }
   }

    private void popIndvNeeds(IEntity individual, long lIndvId)
    throws EDBCException, RulesException
    {
        ArrayList needsList = new ArrayList();
        try
        {
        	DcDailyNeedsCargo[] dcDailyNeedsCargo = (DcDailyNeedsCargo[])(edh.getEdDcUtil().getDcDailyNeedsInfoMonthlyHM()).get(new Long(lIndvId));
            int iDailyNeedLength=0;
            IEntity indvneed = ef.createEntity("indvneed");
            if(dcDailyNeedsCargo != null)
            {
            	iDailyNeedLength = dcDailyNeedsCargo.length;
            	if(iDailyNeedLength > 0)
                {
            		for(int i=0;i<iDailyNeedLength;i++)
            		{
            			indvneed.populate("indvid", ef.getRObject(dcDailyNeedsCargo[i].getIndvId()));
            			indvneed.populate("dailyneedseqnum", ef.getRObject(dcDailyNeedsCargo[i].getDailyNeedSeqNum()));
            			if(dcDailyNeedsCargo[i].getEquipmentNeedCodes() != null)
            			{
            				indvneed.populate("equipmentneedcode", ef.getRObject(dcDailyNeedsCargo[i].getEquipmentNeedCodes()));
            				getNeedCodes(dcDailyNeedsCargo[i].getEquipmentNeedCodes(),needsList);
            			}
            			if(dcDailyNeedsCargo[i].getRespiteNeedCodes() != null)
            			{
            				indvneed.populate("respiteneedcode", ef.getRObject(dcDailyNeedsCargo[i].getRespiteNeedCodes()));
            				getNeedCodes(dcDailyNeedsCargo[i].getRespiteNeedCodes(),needsList);
            			}
            			if(dcDailyNeedsCargo[i].getNursingNeedCodes() != null)
            			{
            				indvneed.populate("nursingneedcode", ef.getRObject(dcDailyNeedsCargo[i].getNursingNeedCodes()));
            				getNeedCodes(dcDailyNeedsCargo[i].getNursingNeedCodes(),needsList);
            			}
            			if(dcDailyNeedsCargo[i].getPersonalNeedCodes() != null)
            			{
            				indvneed.populate("personalneedcode", ef.getRObject(dcDailyNeedsCargo[i].getPersonalNeedCodes()));
            				getNeedCodes(dcDailyNeedsCargo[i].getPersonalNeedCodes(),needsList);
            			}
            			if(dcDailyNeedsCargo[i].getOtherNeedCodes() != null)
            			{
            				indvneed.populate("otherneedcode", ef.getRObject(dcDailyNeedsCargo[i].getOtherNeedCodes()));
            				getNeedCodes(dcDailyNeedsCargo[i].getOtherNeedCodes(),needsList);
            			}
            		}
            		if(needsList != null && needsList.size()>0) {
            			indvNeedsList=(String[])(needsList.toArray(new String[0]));
            		}
                }
            }
            individual.populate("indvneed", indvneed);
        }
        catch (Exception e)
        {
        	throw new EDBCException (EDBCException.MAJOR,"NFFunAssessmentEntity", "popIndvNeeds", e);
        }
   }
    // splits a comma-separated list of need codes into needsList
    private void getNeedCodes(String needCodes,List needsList) {
    	String need=null;
    	StringTokenizer st=new StringTokenizer(needCodes,",");
		while(st.hasMoreTokens()) {
			need=st.nextToken();
			needsList.add(need);
		}
	}

    public String[] getIndvNeedsList() {
		return indvNeedsList;
	}
	// need code 029 flags a 24-hour living arrangement
	private void populateDailyNeeds(IEntity individual) throws RulesException 
	{
		int len=0;
		boolean bLivArr=false;
		if(indvNeedsList != null) {
			len=indvNeedsList.length;
		}
		for(int i=0;i<len;i++) {
			if(indvNeedsList[i].equalsIgnoreCase("029")) {
				bLivArr=true;
				break;
			}
		}
		individual.populate("needs24HrsLivingArr", ef.getRObject(bLivArr));
	}
}
