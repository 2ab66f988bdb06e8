/*
 * Holds BiArtsRecoupmentFlagCargo objects in a list-like collection and converts them to and from
 * arrays for callers. Writes go through setResults (replace all), setGenericResults (append) or
 * setCargo (first position only). Reads go through getResults or getCargo. getRemoteCargos works
 * only on its argument and never touches the stored rows.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiArtsRecoupmentFlagCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BiArtsRecoupmentFlagCargo rows of BI_ARTS_RECOUPMENT_FLAG. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BiArtsRecoupmentFlagCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.BiArtsRecoupmentFlag";
	}

	public BiArtsRecoupmentFlagCollection()
	{
		super();
	}

	public BiArtsRecoupmentFlagCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BiArtsRecoupmentFlag:";
	}

	public BiArtsRecoupmentFlagCargo getCargo()
	{
		// An empty collection gets a new blank cargo here, so calling this getter can change the
		// size from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new BiArtsRecoupmentFlagCargo());
		}
		return (BiArtsRecoupmentFlagCargo) this.get(0);
	}

	public void setCargo(BiArtsRecoupmentFlagCargo newCargo)
	{
		// Only position 0 changes. With 4 rows, setting a cargo replaces the first one and the
		// size stays 4.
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
		this.setCargo((BiArtsRecoupmentFlagCargo) cargo);
	}

	public void setResults(BiArtsRecoupmentFlagCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BiArtsRecoupmentFlagCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends only when given an array of this cargo type. Anything else, including null, is
		// dropped without an error.
		if (obj instanceof BiArtsRecoupmentFlagCargo[])
		{
			BiArtsRecoupmentFlagCargo[] cbArray = (BiArtsRecoupmentFlagCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BiArtsRecoupmentFlagCargo[] getResults()
	{
		BiArtsRecoupmentFlagCargo[] cbArray = new BiArtsRecoupmentFlagCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BiArtsRecoupmentFlagCargo getResults(int idx)
	{
		return (BiArtsRecoupmentFlagCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array comes back as the same instance, and a single cargo is wrapped in a one-element
		// array. Any other argument, null included, gives null.
		if (obj instanceof BiArtsRecoupmentFlagCargo[])
		{
			return (BiArtsRecoupmentFlagCargo[]) obj;
		}
		else if (obj instanceof BiArtsRecoupmentFlagCargo)
		{
			BiArtsRecoupmentFlagCargo[] cargos = { (BiArtsRecoupmentFlagCargo) obj };
			return cargos;
		}
		return null;
	}
}
