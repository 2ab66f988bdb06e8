/*
 * Inserts new individual service item detail rows. writeServiceDetailsCargos turns the list into a
 * cargo array, takes the case number from its first element into the inherited caseNum field and
 * keeps only cargos with history sequence zero. insertItemsCargos then inserts each through its
 * own collection on the stored connection, defaulting the inherited sUserId to ED when it is null
 * or empty.
 */
package gov.lanvotro.nextgen.business.rules.sv;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceItemDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvServiceItemDtlsCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ServiceItemWriter extends DetailsWriter
{
 /**
  * The new rows of the current writeServiceDetailsCargos call, which insertItemsCargos walks.
  */
 private List insertCargoList = new ArrayList();
 private Connection dbConn = null;

  public ServiceItemWriter( Connection conn )
    {
      dbConn = conn;
    }

  public void writeServiceDetailsCargos( List arrItems ) throws EDBCException

  {
    if( arrItems == null || arrItems.size() == 0 )
      return;
    // toArray throws ArrayStoreException if any element is not an EdIndvServiceItemDtlsCargo.
    EdIndvServiceItemDtlsCargo[] newDetailsCargos = (EdIndvServiceItemDtlsCargo[]) arrItems.toArray(new EdIndvServiceItemDtlsCargo[ arrItems.size() ] );
    int len = 0;
    // The null check comes from DetailsWriter; when it reports null the method returns before
    // reading element 0.
    if (cargosNull(newDetailsCargos) )
      return;

    caseNum = newDetailsCargos[ 0].getCaseNum();
    len = newDetailsCargos.length;

    // only cargos without history sequence are new records
    insertCargoList.clear();
    for( int i = 0; i < len; i++ )
    {
        // Example: sequences 0, 3, 0 put the first and third cargos in the list; the one with 3 is
        // neither inserted nor updated here.
        if( newDetailsCargos[i].getHistorySeq() == 0 )
            insertCargoList.add(newDetailsCargos[i]);
    }

    insertItemsCargos();
  }

  private void insertItemsCargos() throws EDBCException
  {
    Iterator it = insertCargoList.iterator();
    EdIndvServiceItemDtlsCargo srvItemsCargo = null; 
    EdIndvServiceItemDtlsCollection coll = null;
    while(it.hasNext())
    {
      srvItemsCargo = (EdIndvServiceItemDtlsCargo)it.next();
      coll = new EdIndvServiceItemDtlsCollection(dbConn);
      // The default is written back to the field, so it also applies to later rows and later
      // calls.
      if (sUserId == null || sUserId.equals("")) 
        sUserId = "ED";
      srvItemsCargo.setCreateUserId(sUserId);
      coll.setCargo(srvItemsCargo);
      try
      {
        coll.insert(coll);
      }catch(ApplicationException ae)
      {
        // The first failure stops the loop, so later rows are not attempted; the new exception
        // carries only the message, not the caught exception.
        throw new EDBCException(EDBCException.MAJOR, "ServiceItemWriter", "insertItemsCargos", ae.getMessage());
      }
    }
  }
}
