/*
 * Holds MoEmployeeDmDocTagCargo records in the inherited list, with typed accessors around it. The
 * array setters fill the list, and getResults and getResultsSize report on it. getAbstractCargo
 * and setAbstractCargo reuse the single-row pair. getRemoteCargos converts its argument to an
 * array and does not consult the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeDmDocTagCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds MoEmployeeDmDocTagCargo rows of MO_EMPLOYEE_DM_DOC_TAG. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class MoEmployeeDmDocTagCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.MoEmployeeDmDocTag";
	}

	public MoEmployeeDmDocTagCollection()
	{
		super();
	}

	public MoEmployeeDmDocTagCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "MoEmployeeDmDocTag:";
	}

	public MoEmployeeDmDocTagCargo getCargo()
	{
		// A blank cargo is added only when nothing is stored yet, so repeated calls with no writes
		// in between return the same object.
		if (this.size() == 0)
		{
			this.add(new MoEmployeeDmDocTagCargo());
		}
		return (MoEmployeeDmDocTagCargo) this.get(0);
	}

	public void setCargo(MoEmployeeDmDocTagCargo newCargo)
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
		this.setCargo((MoEmployeeDmDocTagCargo) cargo);
	}

	public void setResults(MoEmployeeDmDocTagCargo[] cbArray)
	{
		// Without clear the rows would pile up as they do in setGenericResults. Because of it, an
		// array of length zero leaves the list empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, MoEmployeeDmDocTagCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof MoEmployeeDmDocTagCargo[])
		{
			MoEmployeeDmDocTagCargo[] cbArray = (MoEmployeeDmDocTagCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public MoEmployeeDmDocTagCargo[] getResults()
	{
		MoEmployeeDmDocTagCargo[] cbArray = new MoEmployeeDmDocTagCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public MoEmployeeDmDocTagCargo getResults(int idx)
	{
		// The element is cast on the way out, so a row of another type stored at idx through the
		// base methods throws ClassCastException here.
		return (MoEmployeeDmDocTagCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof MoEmployeeDmDocTagCargo[])
		{
			return (MoEmployeeDmDocTagCargo[]) obj;
		}
		else if (obj instanceof MoEmployeeDmDocTagCargo)
		{
			MoEmployeeDmDocTagCargo[] cargos = { (MoEmployeeDmDocTagCargo) obj };
			return cargos;
		}
		return null;
	}
}
