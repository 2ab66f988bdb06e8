/*
 * Holds InPropInquiryCustomDynaCargo rows in the inherited collection, optionally bound to a JDBC
 * connection through the superclass constructor. Two access styles share the same storage. The
 * single-cargo methods treat index 0 as the current cargo and create an empty one on demand. The
 * results methods load, replace, read or count the whole list. getRemoteCargos turns one cargo or
 * an array of them into an array, and returns null for anything else.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.InPropInquiryCustomDynaCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

public class InPropInquiryCustomDynaCollection extends AbstractCollectionImpl 
{
   private static final long serialVersionUID = 1L;
   public String getTYPE()
   {
      return "gov.mt.dphhs.chimes.common.cargo.custom.InPropInquiryCustomDynaCustom";
   }

   public InPropInquiryCustomDynaCollection() 
   {
   }
   
   public InPropInquiryCustomDynaCollection(Connection dbConnection)
   {
      super(dbConnection);
   }

   @Override
   public String toString()
   { 
      return "Worc:";
   }
   
   public InPropInquiryCustomDynaCargo getCargo()
   {
      // Creates a blank cargo first so the get(0) below has a row to read; this means a plain read
      // on an empty collection grows its size from 0 to 1.
      if (size() == 0)
      {
         add(new InPropInquiryCustomDynaCargo());
      }
      return (InPropInquiryCustomDynaCargo)get(0);
   }
   
   public void setCargo(InPropInquiryCustomDynaCargo newCargo)
   {
      if (size() == 0)
      {
         add(newCargo);
      }
      else
      {
         set(0, newCargo);
      }
   }
   
   public AbstractCargo getAbstractCargo()
   {
      return getCargo();
   }

   @Override
   public void setAbstractCargo(AbstractCargo newCargo)
   {
      // A cargo of any other AbstractCargo subtype throws ClassCastException here; null passes the
      // cast and is handed on to setCargo as is.
      setCargo((InPropInquiryCustomDynaCargo)newCargo);
   }   
   
   public void setResults(InPropInquiryCustomDynaCargo[] cbArray)
   {
      // Clearing first makes this a full replacement: passing three cargos leaves size 3 whatever
      // was held before. A null array throws at its length after the clear, which leaves the
      // collection empty.
      clear();
      for (int i = 0; i < cbArray.length; i++)
      {
         add(cbArray[i]);
      }
   }
   
   public void setResults(int idx, InPropInquiryCustomDynaCargo cb)
   {
      set(idx, cb);
   }
   
   public void setGenericResults(Object obj)
   {
      if (obj instanceof InPropInquiryCustomDynaCargo[])
      {
         InPropInquiryCustomDynaCargo[] cbArray = (InPropInquiryCustomDynaCargo[])obj;
         for (int i = 0; i < cbArray.length; i++)
         {
            add(cbArray[i]);
         }
      }
   }
   
   public InPropInquiryCustomDynaCargo[] getResults()
   {
      InPropInquiryCustomDynaCargo[] cbArray = new InPropInquiryCustomDynaCargo[size()];
     toArray(cbArray);
      return cbArray;
   }
   
   public InPropInquiryCustomDynaCargo getResults(int idx)
   {
      return (InPropInquiryCustomDynaCargo)get(idx);
   }
   
   public int getResultsSize()
   {
      return size();
   }
   
   public Object getRemoteCargos(Object obj) throws Exception
   {
      if (obj instanceof InPropInquiryCustomDynaCargo[])
      {
          return obj;
      }
      else if (obj instanceof InPropInquiryCustomDynaCargo)
      {
          InPropInquiryCustomDynaCargo[] cargos = {(InPropInquiryCustomDynaCargo)obj};
          
          return cargos;
      }
      return null;
   }
}
