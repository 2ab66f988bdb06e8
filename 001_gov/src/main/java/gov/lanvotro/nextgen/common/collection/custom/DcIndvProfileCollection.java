/*
 * Keeps DcIndvProfileCargo objects in the inherited collection, with position 0 acting as the
 * single current cargo. getCargo creates that element on demand and setCargo appends or overwrites
 * it. setResults replaces the contents with an array, setGenericResults appends one, and
 * getResults copies rows out, while the AbstractCargo and Object overloads cast for framework
 * callers.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvProfileCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcIndvProfileCargo rows of DC_INDV_PROFILE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcIndvProfileCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcIndvProfile";
	}

	public DcIndvProfileCollection()
	{
		super();
	}

	public DcIndvProfileCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcIndvProfile:";
	}

	/**
	 * A blank cargo is added when empty, so the first call raises the size from 0 to 1.
	 */
	public DcIndvProfileCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcIndvProfileCargo());
		}
		return (DcIndvProfileCargo) this.get(0);
	}

	/**
	 * Only the first element changes; rows after position 0 stay as they were.
	 */
	public void setCargo(DcIndvProfileCargo newCargo)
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
		this.setCargo((DcIndvProfileCargo) cargo);
	}

	/**
	 * A null array throws at cbArray.length only after clear has already discarded the old rows.
	 */
	public void setResults(DcIndvProfileCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Goes straight to the inherited set with no empty check, unlike setCargo.
	 */
	public void setResults(int idx, DcIndvProfileCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends matching cargos after existing rows and does nothing for null or other types.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcIndvProfileCargo[])
		{
			DcIndvProfileCargo[] cbArray = (DcIndvProfileCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcIndvProfileCargo[] getResults()
	{
		DcIndvProfileCargo[] cbArray = new DcIndvProfileCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcIndvProfileCargo getResults(int idx)
	{
		return (DcIndvProfileCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Wraps one cargo in a new one-element array, returns an array argument unchanged, and gives
	 * null for other input.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcIndvProfileCargo[])
		{
			return (DcIndvProfileCargo[]) obj;
		}
		else if (obj instanceof DcIndvProfileCargo)
		{
			DcIndvProfileCargo[] cargos = { (DcIndvProfileCargo) obj };
			return cargos;
		}
		return null;
	}
}
