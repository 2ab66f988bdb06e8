/*
 * Provides typed access to DcEducationCargo objects held in the inherited collection. Position 0
 * serves single-record callers through getCargo and setCargo, and getCargo creates that position
 * with a blank cargo when the collection is empty. The list methods load, append, index and copy
 * out all elements, casting each element they read back to this type.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcEducationCargo rows of DC_EDUCATION. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcEducationCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcEducation";
	}

	public DcEducationCollection()
	{
		super();
	}

	public DcEducationCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcEducation:";
	}

	/**
	 * An empty collection first receives a new blank cargo, so the returned cargo is stored in the
	 * collection, not detached from it.
	 */
	public DcEducationCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcEducationCargo());
		}
		return (DcEducationCargo) this.get(0);
	}

	public void setCargo(DcEducationCargo newCargo)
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
		this.setCargo((DcEducationCargo) cargo);
	}

	/**
	 * Because clear runs first, this replaces everything. Passing an empty array leaves the
	 * collection empty.
	 */
	public void setResults(DcEducationCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcEducationCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcEducationCargo[])
		{
			DcEducationCargo[] cbArray = (DcEducationCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcEducationCargo[] getResults()
	{
		DcEducationCargo[] cbArray = new DcEducationCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	/**
	 * The element is cast on the way out. A different cargo type stored at idx throws
	 * ClassCastException.
	 */
	public DcEducationCargo getResults(int idx)
	{
		return (DcEducationCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcEducationCargo[])
		{
			return (DcEducationCargo[]) obj;
		}
		else if (obj instanceof DcEducationCargo)
		{
			DcEducationCargo[] cargos = { (DcEducationCargo) obj };
			return cargos;
		}
		// Reached for null and for any argument that is neither a DcEducationCargo nor an array of
		// them.
		return null;
	}
}
