/*
 * Keeps DcPrimaryPayeeCargo rows and exposes index 0 as the collection's single cargo. Reading
 * that cargo from an empty list creates and stores a blank DcPrimaryPayeeCargo. setResults
 * replaces all rows and setGenericResults appends. getResults, getResults(idx) and getResultsSize
 * read the current contents.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcPrimaryPayeeCargo rows of DC_PRIMARY_PAYEE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcPrimaryPayeeCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcPrimaryPayee";
	}

	public DcPrimaryPayeeCollection()
	{
		super();
	}

	public DcPrimaryPayeeCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcPrimaryPayee:";
	}

	/**
	 * When size is 0, a default DcPrimaryPayeeCargo is added first, so size becomes 1 and that new
	 * object is returned.
	 */
	public DcPrimaryPayeeCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcPrimaryPayeeCargo());
		}
		return (DcPrimaryPayeeCargo) this.get(0);
	}

	public void setCargo(DcPrimaryPayeeCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			this.set(0, newCargo);
		}
	}

	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	/**
	 * A cargo of another AbstractCargo subclass fails this cast with ClassCastException.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((DcPrimaryPayeeCargo) cargo);
	}

	/**
	 * Clears and refills in array order. Three rows replaced by {x} leave the single row x.
	 */
	public void setResults(DcPrimaryPayeeCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcPrimaryPayeeCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends with no clear, so rows from earlier loads remain. An obj that is not a
	 * DcPrimaryPayeeCargo array changes nothing.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcPrimaryPayeeCargo[])
		{
			DcPrimaryPayeeCargo[] cbArray = (DcPrimaryPayeeCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcPrimaryPayeeCargo[] getResults()
	{
		DcPrimaryPayeeCargo[] cbArray = new DcPrimaryPayeeCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcPrimaryPayeeCargo getResults(int idx)
	{
		return (DcPrimaryPayeeCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Reads nothing from this collection. It passes an array back by reference, wraps one cargo as
	 * {c}, and returns null for other input.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcPrimaryPayeeCargo[])
		{
			return (DcPrimaryPayeeCargo[]) obj;
		}
		else if (obj instanceof DcPrimaryPayeeCargo)
		{
			DcPrimaryPayeeCargo[] cargos = { (DcPrimaryPayeeCargo) obj };
			return cargos;
		}
		return null;
	}
}
