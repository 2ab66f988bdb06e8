/*
 * Holds RpTemplateParameterCargo objects in an ordered list whose first element serves as the one
 * current cargo. getCargo reads that element and adds a blank one to an empty list, and setCargo
 * adds or overwrites it. setResults replaces the contents from an array, setGenericResults
 * appends, and getResults copies them out. getRemoteCargos converts one cargo or an array into an
 * array without reading the collection.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RpTemplateParameterCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RpTemplateParameterCargo rows of RP_TEMPLATE_PARAMETER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RpTemplateParameterCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RpTemplateParameter";
	}

	public RpTemplateParameterCollection()
	{
		super();
	}

	public RpTemplateParameterCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RpTemplateParameter:";
	}

	/**
	 * For an empty collection a new blank cargo is added first, so this getter can grow the size
	 * from 0 to 1.
	 */
	public RpTemplateParameterCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new RpTemplateParameterCargo());
		}
		return (RpTemplateParameterCargo) this.get(0);
	}

	/**
	 * Adds when empty, otherwise replaces index 0; other elements keep their positions.
	 */
	public void setCargo(RpTemplateParameterCargo newCargo)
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
		// Other cargo subtypes fail here with ClassCastException, and a null cargo is accepted and
		// stored.
		this.setCargo((RpTemplateParameterCargo) cargo);
	}

	public void setResults(RpTemplateParameterCargo[] cbArray)
	{
		// Clears before copying, so old elements never mix with new ones. A null array empties the
		// collection and then throws.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RpTemplateParameterCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing, so 2 held plus 3 given makes 5. An argument of any other type, or
	 * null, is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof RpTemplateParameterCargo[])
		{
			RpTemplateParameterCargo[] cbArray = (RpTemplateParameterCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RpTemplateParameterCargo[] getResults()
	{
		// Sized to size() so toArray fills this same array, which is returned.
		RpTemplateParameterCargo[] cbArray = new RpTemplateParameterCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RpTemplateParameterCargo getResults(int idx)
	{
		return (RpTemplateParameterCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array argument is returned as the same reference.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RpTemplateParameterCargo[])
		{
			return (RpTemplateParameterCargo[]) obj;
		}
		else if (obj instanceof RpTemplateParameterCargo)
		{
			RpTemplateParameterCargo[] cargos = { (RpTemplateParameterCargo) obj };
			return cargos;
		}
		// Null input and unrelated types both yield null, not an empty array.
		return null;
	}
}
