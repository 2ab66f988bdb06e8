/*
 * Assembles a notice that lists child support supplemental payments. Every detail record found for
 * the request's case number and edge number becomes one table row, holding its authorized amount
 * and its benefit month. The table is attached only when the lookup returns a non-null array, so
 * an empty array still attaches an empty table. A NoDataFoundException is logged and leaves the
 * notice without the table.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChildSupSupplmPymtNotf;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChildSupSupplmPymtNotfTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.BiCssDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;

import java.util.List;

public class NCH007Assembler extends DCAssembler implements CoBaseAssembler {

    /**
     *
     * Builds the child support supplemental payment table of the notice.
     * 
     * @param coCorrespondenceCargo
     * @return {@link ChimesCorrespondence }
     * @throws CoException
     */
    @Override
  	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondenceCargo) throws CoException {

      ChimesCorrespondence chimesCor = new ChimesCorrespondence();

      CoDAOServices co = new CoDAOServices();
      MetaData meta = CONoticeUtility.getMetaData(coCorrespondenceCargo,"BI-TANF-101");
      chimesCor.setMetaData(meta);

      NoticeData noticeData = new NoticeData();
      ChildSupSupplmPymtNotfTable childNotfTable = new ChildSupSupplmPymtNotfTable();
      List<ChildSupSupplmPymtNotf> childSupSupplmPymtNotfList = childNotfTable.getChildSupSupplmPymtNotf();
      ChildSupSupplmPymtNotf childNotf = null;
      
      try {
      	 // A case number that does not parse as a long throws NumberFormatException. This
      	 // exception is not caught here and reaches the caller.
      	 Object[] objList = co.getBiCssDetail(Long.parseLong(coCorrespondenceCargo.getCaseAppNumber()),
      			 coCorrespondenceCargo.getEdgeNumber());
         BiCssDetailCargo biCssDetailCargo = new BiCssDetailCargo();
         if(null != objList){        	
         	for(int i=0; i< objList.length; i++){
         		biCssDetailCargo = (BiCssDetailCargo)objList[i];
         		childNotf = new ChildSupSupplmPymtNotf();
         		// The amount is rendered with String.valueOf, so it carries no dollar sign or
         		// other formatting.
         		childNotf.setChildSupportAmount(
         				String.valueOf(biCssDetailCargo.getAuthorizedAmt()));
         		// The month keeps the formatted begin date from its fourth character on. A
         		// formatted string shorter than three characters makes substring throw.
         		childNotf.setBenefitMonth((
         				DateFormatter.dateToString(biCssDetailCargo.getBenBeginDt())).substring(3));
         		childSupSupplmPymtNotfList.add(childNotf);
         	}
               noticeData.setChildSupSupplmPymtNotfTable(childNotfTable);
         }

      } catch (NoDataFoundException e) {
         CoDebugger.debugException(
                 "NoDataFoundException", e);
      }

      chimesCor.setNoticeData(noticeData);
      return chimesCor;
  }

}
