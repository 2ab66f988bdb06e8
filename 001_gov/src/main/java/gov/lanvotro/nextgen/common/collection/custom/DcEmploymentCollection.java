/*
 * Gives DcEmploymentCargo-typed access to rows held by the inherited collection. getCargo and
 * setCargo share position 0 with the bulk methods. setResults replaces all rows, setGenericResults
 * appends, and getResults returns them as an array. getRemoteCargos converts its argument to an
 * array without changing the collection.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcEmploymentCargo rows of DC_EMPLOYMENT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcEmploymentCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcEmployment";
	}

	public DcEmploymentCollection()
	{
		super();
	}

	public DcEmploymentCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcEmployment:";
	}

	/**
	 * If the collection is empty, a new empty cargo is added first, so the size becomes 1.
	 */
	public DcEmploymentCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcEmploymentCargo());
		}
		return (DcEmploymentCargo) this.get(0);
	}

	/**
	 * Adding covers the empty case, because there is no position 0 to replace yet.
	 */
	public void setCargo(DcEmploymentCargo newCargo)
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
	 * Passing a different cargo class throws ClassCastException at this cast.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((DcEmploymentCargo) cargo);
	}

	/**
	 * The clear makes this a replacement: three rows held plus a one-element array leaves one.
	 */
	public void setResults(DcEmploymentCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcEmploymentCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends; an argument that is not a DcEmploymentCargo array leaves the rows unchanged.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcEmploymentCargo[])
		{
			DcEmploymentCargo[] cbArray = (DcEmploymentCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcEmploymentCargo[] getResults()
	{
		DcEmploymentCargo[] cbArray = new DcEmploymentCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcEmploymentCargo getResults(int idx)
	{
		return (DcEmploymentCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Returns the caller's array itself, wraps a single cargo, or gives null for anything else.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcEmploymentCargo[])
		{
			return (DcEmploymentCargo[]) obj;
		}
		else if (obj instanceof DcEmploymentCargo)
		{
			DcEmploymentCargo[] cargos = { (DcEmploymentCargo) obj };
			return cargos;
		}
		return null;
	}
}
