package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCreditAgencyInfoCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCreditAgencyInfoCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;

public class DcCreditAgencyBO extends AbstractBO {

  /**
   * The processUpdate() method will meet the following requirements
   *  (1) Insert the given comment, if it is not empty.
   *  (2) Update the credit agency details if they were modified.
   *
   * @param creditCargo   the DcCreditAgencyInfoCargo object to update
   * @param user  the user id of the logged on user
   * @param parentPageId the PageId for the tab that the user came from.
   *        The parent page path are used to create comments appropriately.
   * @param comments the Comment to insert.
   * @throws Exception
   */

  public void processUpdate(
      DcCreditAgencyInfoCargo  creditCargo,
      String                   user,
      String                   parentPageId,
      String                   comments)
      throws Exception {

    DcCreditAgencyInfoCollection creditCollection = new DcCreditAgencyInfoCollection();

    // The comment is keyed by case number and inserted before, and regardless of, the change
    // check; a null comments throws NullPointerException.
    if(!comments.equals("")) {
      DcIndvCommentsBO.insertComments(comments, user ,parentPageId ,creditCargo.getCaseNum(),0L);
    }

    log(7,"Credit Cargo : "+creditCargo.toString());
    creditCollection.setCargo(creditCargo);

    // The row is written only when isDataUpdated finds a difference or no stored row.
    if(isDataUpdated(creditCargo))
               creditCollection.update(creditCollection);
  }

 /**
  *  This method is used to check if the cargo data is modified before update
  * @param newCargo: DcCreditAgencyInfoCargo
  * @return boolean ;true: if the data is modified or no stored record is found, else false.
  */

  private boolean isDataUpdated(DcCreditAgencyInfoCargo newCargo) throws Exception
      {
          DcCommonBO commonBo               = new DcCommonBO();
          DcCreditAgencyInfoCollection coll = new DcCreditAgencyInfoCollection();

          // newCargo's key fields drive the findByPrimaryKey lookup.
          coll.setCargo(newCargo);
          DcCreditAgencyInfoCargo[] cargos = (DcCreditAgencyInfoCargo[]) coll.select("findByPrimaryKey");
          if (cargos != null && cargos.length > 0)
          {
            // A change in any field or either effective date is enough to write.
            if (newCargo.dataChanged(cargos[0])||
                commonBo.beginDateChanged(newCargo.getEffBeginDt(),cargos[0].getEffBeginDt())||
                commonBo.endDateChanged(newCargo.getEffEndDt(),cargos[0].getEffEndDt()))
               return true;
          }
          else
            return true;

          return false;
 }


}
