/*
 * Stores DcIndvPursuitBenefitsCargo objects in the inherited collection, using the element at
 * position 0 as the current cargo and the whole contents as a results array. getCargo and setCargo
 * create, append or replace that first element. setResults clears and reloads, setGenericResults
 * appends, getResults copies rows out, and getRemoteCargos normalises a cargo or an array into
 * array form.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvPursuitBenefitsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcIndvPursuitBenefitsCargo rows of DC_INDV_PURSUIT_BENEFITS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcIndvPursuitBenefitsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcIndvPursuitBenefits";
	}

	public DcIndvPursuitBenefitsCollection()
	{
		super();
	}

	public DcIndvPursuitBenefitsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcIndvPursuitBenefits:";
	}

	/**
	 * An empty collection gets a new blank cargo first, so repeated calls return the same stored
	 * object.
	 */
	public DcIndvPursuitBenefitsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcIndvPursuitBenefitsCargo());
		}
		return (DcIndvPursuitBenefitsCargo) this.get(0);
	}

	/**
	 * Appends when empty, otherwise overwrites position 0 while keeping any later rows, so the
	 * size never shrinks.
	 */
	public void setCargo(DcIndvPursuitBenefitsCargo newCargo)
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

	/**
	 * Because this delegates to getCargo, reading it on an empty collection adds a row.
	 */
	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((DcIndvPursuitBenefitsCargo) cargo);
	}

	/**
	 * Clears and then adds in array order, so an array of three cargos leaves exactly those three.
	 */
	public void setResults(DcIndvPursuitBenefitsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcIndvPursuitBenefitsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Existing rows remain and new ones follow them; null or any non-matching type is silently
	 * ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcIndvPursuitBenefitsCargo[])
		{
			DcIndvPursuitBenefitsCargo[] cbArray = (DcIndvPursuitBenefitsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The array length equals the current size, so toArray fills it directly; zero rows give an
	 * empty array.
	 */
	public DcIndvPursuitBenefitsCargo[] getResults()
	{
		DcIndvPursuitBenefitsCargo[] cbArray = new DcIndvPursuitBenefitsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcIndvPursuitBenefitsCargo getResults(int idx)
	{
		return (DcIndvPursuitBenefitsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcIndvPursuitBenefitsCargo[])
		{
			return (DcIndvPursuitBenefitsCargo[]) obj;
		}
		else if (obj instanceof DcIndvPursuitBenefitsCargo)
		{
			DcIndvPursuitBenefitsCargo[] cargos = { (DcIndvPursuitBenefitsCargo) obj };
			return cargos;
		}
		return null;
	}
}
