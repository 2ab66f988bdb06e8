/*
 * Wraps the list-like storage inherited from AbstractCollectionImpl so it holds
 * BiMaIssuanceDetailsCargo objects and hands them out as one current cargo or as a typed array.
 * Rows go in through setResults or setGenericResults and come out through getResults, while
 * getCargo, setCargo and their AbstractCargo forms act on the first element only.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiMaIssuanceDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BiMaIssuanceDetailsCargo rows of BI_MA_ISSUANCE_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BiMaIssuanceDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.BiMaIssuanceDetails";
	}

	public BiMaIssuanceDetailsCollection()
	{
		super();
	}

	public BiMaIssuanceDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BiMaIssuanceDetails:";
	}

	/**
	 * An empty collection gets a new blank cargo appended before index 0 is read, so reading has a
	 * side effect: size() moves from 0 to 1 and a later getResults returns that blank cargo.
	 */
	public BiMaIssuanceDetailsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new BiMaIssuanceDetailsCargo());
		}
		return (BiMaIssuanceDetailsCargo) this.get(0);
	}

	public void setCargo(BiMaIssuanceDetailsCargo newCargo)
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
		this.setCargo((BiMaIssuanceDetailsCargo) cargo);
	}

	/**
	 * Clears before copying, so the array fully replaces earlier contents; passing three cargos
	 * leaves size() at 3 no matter how many were held before.
	 */
	public void setResults(BiMaIssuanceDetailsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BiMaIssuanceDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof BiMaIssuanceDetailsCargo[])
		{
			BiMaIssuanceDetailsCargo[] cbArray = (BiMaIssuanceDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BiMaIssuanceDetailsCargo[] getResults()
	{
		BiMaIssuanceDetailsCargo[] cbArray = new BiMaIssuanceDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BiMaIssuanceDetailsCargo getResults(int idx)
	{
		return (BiMaIssuanceDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Only reshapes the argument and never reads or changes this collection: an array is returned
	 * as is, a single cargo becomes a one-element array, and anything else, including null, gives
	 * null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof BiMaIssuanceDetailsCargo[])
		{
			return (BiMaIssuanceDetailsCargo[]) obj;
		}
		else if (obj instanceof BiMaIssuanceDetailsCargo)
		{
			BiMaIssuanceDetailsCargo[] cargos = { (BiMaIssuanceDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}
