/*
 * Holds RpMasterTemplateCargo objects in order, and the first doubles as the collection's single
 * current cargo. getCargo reads it, creating a blank one when the list is empty, and setCargo
 * writes it. Array loads go through setResults, which replaces, or setGenericResults, which
 * appends, and getResults copies the contents back out as a typed array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RpMasterTemplateCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RpMasterTemplateCargo rows of RP_MASTER_TEMPLATE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RpMasterTemplateCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RpMasterTemplate";
	}

	public RpMasterTemplateCollection()
	{
		super();
	}

	public RpMasterTemplateCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RpMasterTemplate:";
	}

	/**
	 * When empty, a blank cargo is added before the read, so the caller gets an object instead of
	 * an index error and the size becomes 1.
	 */
	public RpMasterTemplateCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new RpMasterTemplateCargo());
		}
		return (RpMasterTemplateCargo) this.get(0);
	}

	/**
	 * Replaces element 0 if present, so the size is unchanged.
	 */
	public void setCargo(RpMasterTemplateCargo newCargo)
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
		// A cargo of any other type throws ClassCastException here, and null is stored as element
		// 0.
		this.setCargo((RpMasterTemplateCargo) cargo);
	}

	public void setResults(RpMasterTemplateCargo[] cbArray)
	{
		// Runs before the copy, so a null array empties the collection and then throws on its
		// length.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RpMasterTemplateCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends to the present contents; null or an object of any other type is skipped.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof RpMasterTemplateCargo[])
		{
			RpMasterTemplateCargo[] cbArray = (RpMasterTemplateCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RpMasterTemplateCargo[] getResults()
	{
		// Sized to the element count so toArray fills this same array, and an empty collection
		// returns a zero-length array.
		RpMasterTemplateCargo[] cbArray = new RpMasterTemplateCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RpMasterTemplateCargo getResults(int idx)
	{
		return (RpMasterTemplateCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array argument is returned as the same reference, and a single cargo is wrapped in a
	 * one-element array.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RpMasterTemplateCargo[])
		{
			return (RpMasterTemplateCargo[]) obj;
		}
		else if (obj instanceof RpMasterTemplateCargo)
		{
			RpMasterTemplateCargo[] cargos = { (RpMasterTemplateCargo) obj };
			return cargos;
		}
		// Null for null or any other type.
		return null;
	}
}
