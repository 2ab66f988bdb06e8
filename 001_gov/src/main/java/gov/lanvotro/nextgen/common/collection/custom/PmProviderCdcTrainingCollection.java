/*
 * Keeps PmProviderCdcTrainingCargo objects in list order and exposes them both as one cargo at
 * position 0 and as a full result set. getCargo adds that first element when the list is empty and
 * setCargo adds or replaces it. setResults replaces the contents from an array, setGenericResults
 * appends an array, getResults returns a typed copy, and getRemoteCargos wraps its argument into
 * an array without using the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderCdcTrainingCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds PmProviderCdcTrainingCargo rows of PM_PROVIDER_CDC_TRAINING. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class PmProviderCdcTrainingCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// The type string is the class name minus its Collection suffix.
		return "gov.lanvotro.nextgen.common.collection.custom.PmProviderCdcTraining";
	}

	public PmProviderCdcTrainingCollection()
	{
		super();
	}

	public PmProviderCdcTrainingCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "PmProviderCdcTraining:";
	}

	/**
	 * A blank cargo is added to an empty list first, so position 0 always exists and the object
	 * returned is the one stored.
	 */
	public PmProviderCdcTrainingCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new PmProviderCdcTrainingCargo());
		}
		return (PmProviderCdcTrainingCargo) this.get(0);
	}

	public void setCargo(PmProviderCdcTrainingCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Overwrites the first element only; entries after it are unchanged.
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
		// Another AbstractCargo subtype makes this cast throw ClassCastException.
		this.setCargo((PmProviderCdcTrainingCargo) cargo);
	}

	public void setResults(PmProviderCdcTrainingCargo[] cbArray)
	{
		// Clearing first replaces all contents; unlike setGenericResults, old entries do not
		// survive.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, PmProviderCdcTrainingCargo cb)
	{
		// Replaces an existing entry and does not change the list's size.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Arguments of any other type, including null, leave the list unchanged.
		if (obj instanceof PmProviderCdcTrainingCargo[])
		{
			PmProviderCdcTrainingCargo[] cbArray = (PmProviderCdcTrainingCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public PmProviderCdcTrainingCargo[] getResults()
	{
		// Sizing to size() lets toArray fill the array directly; an empty list gives an empty
		// array.
		PmProviderCdcTrainingCargo[] cbArray = new PmProviderCdcTrainingCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public PmProviderCdcTrainingCargo getResults(int idx)
	{
		return (PmProviderCdcTrainingCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof PmProviderCdcTrainingCargo[])
		{
			return (PmProviderCdcTrainingCargo[]) obj;
		}
		else if (obj instanceof PmProviderCdcTrainingCargo)
		{
			PmProviderCdcTrainingCargo[] cargos = { (PmProviderCdcTrainingCargo) obj };
			return cargos;
		}
		// Null and unrelated objects fall through to here.
		return null;
	}
}
