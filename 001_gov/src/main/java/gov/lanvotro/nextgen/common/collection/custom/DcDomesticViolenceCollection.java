/*
 * Wraps the inherited collection as a container of DcDomesticViolenceCargo objects, with typed
 * getters and setters for both a single record and a list. The single-record pair works on
 * position 0 only and creates that position on demand. The list methods replace, append or copy
 * out all elements. Every typed read casts the stored element, so the element type must match.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcDomesticViolenceCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcDomesticViolenceCargo rows of DC_DOMESTIC_VIOLENCE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcDomesticViolenceCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcDomesticViolence";
	}

	public DcDomesticViolenceCollection()
	{
		super();
	}

	public DcDomesticViolenceCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcDomesticViolence:";
	}

	public DcDomesticViolenceCargo getCargo()
	{
		// The size check lets getCargo always end on get(0). When the collection is empty, a blank
		// cargo is appended first, so it becomes the element read.
		if (this.size() == 0)
		{
			this.add(new DcDomesticViolenceCargo());
		}
		return (DcDomesticViolenceCargo) this.get(0);
	}

	public void setCargo(DcDomesticViolenceCargo newCargo)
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
	 * The cast runs before setCargo is called. A cargo of another type therefore throws
	 * ClassCastException and leaves the collection unchanged.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((DcDomesticViolenceCargo) cargo);
	}

	public void setResults(DcDomesticViolenceCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Replaces an element that already exists at idx; it never appends. Use setResults with an
	 * array, or setGenericResults, to grow the collection.
	 */
	public void setResults(int idx, DcDomesticViolenceCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcDomesticViolenceCargo[])
		{
			DcDomesticViolenceCargo[] cbArray = (DcDomesticViolenceCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcDomesticViolenceCargo[] getResults()
	{
		DcDomesticViolenceCargo[] cbArray = new DcDomesticViolenceCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcDomesticViolenceCargo getResults(int idx)
	{
		return (DcDomesticViolenceCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcDomesticViolenceCargo[])
		{
			return (DcDomesticViolenceCargo[]) obj;
		}
		else if (obj instanceof DcDomesticViolenceCargo)
		{
			DcDomesticViolenceCargo[] cargos = { (DcDomesticViolenceCargo) obj };
			return cargos;
		}
		// Reached for null and for any object that is neither a DcDomesticViolenceCargo nor an
		// array of them.
		return null;
	}
}
