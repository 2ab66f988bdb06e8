/*
 * Wraps the inherited list for DcMinorParentCargo objects, serving code that works with one record
 * at position 0 as well as code that passes whole arrays. The AbstractCargo bridge methods forward
 * to the typed single-record methods. The list is filled by setResults, which replaces, or
 * setGenericResults, which appends, and is read back through getResults.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcMinorParentCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcMinorParentCargo rows of DC_MINOR_PARENT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcMinorParentCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcMinorParent";
	}

	public DcMinorParentCollection()
	{
		super();
	}

	public DcMinorParentCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcMinorParent:";
	}

	public DcMinorParentCargo getCargo()
	{
		// A blank cargo is added when nothing is held, so callers can fill fields on the returned
		// object directly. The size becomes 1 as a result.
		if (this.size() == 0)
		{
			this.add(new DcMinorParentCargo());
		}
		return (DcMinorParentCargo) this.get(0);
	}

	public void setCargo(DcMinorParentCargo newCargo)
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

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		// The cast fails with ClassCastException for any other cargo type, and the collection is
		// left untouched when it does.
		this.setCargo((DcMinorParentCargo) cargo);
	}

	public void setResults(DcMinorParentCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcMinorParentCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcMinorParentCargo[])
		{
			DcMinorParentCargo[] cbArray = (DcMinorParentCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcMinorParentCargo[] getResults()
	{
		DcMinorParentCargo[] cbArray = new DcMinorParentCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcMinorParentCargo getResults(int idx)
	{
		return (DcMinorParentCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Works only on its argument, never on the stored rows. An array is returned as is, a single
	 * cargo becomes a 1-element array, and anything else gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcMinorParentCargo[])
		{
			return (DcMinorParentCargo[]) obj;
		}
		else if (obj instanceof DcMinorParentCargo)
		{
			DcMinorParentCargo[] cargos = { (DcMinorParentCargo) obj };
			return cargos;
		}
		return null;
	}
}
