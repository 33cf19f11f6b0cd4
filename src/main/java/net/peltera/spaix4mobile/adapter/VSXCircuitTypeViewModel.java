/*
 * Pairs a circuit type with the text shown for it; equality looks only at the type.
 */
package net.peltera.spaix4mobile.adapter;

import net.peltera.spaix4mobile.dataservices.datamodel.VSXCircuitType;

public class VSXCircuitTypeViewModel {

    public String DisplayName;
    public VSXCircuitType type;

    @Override
    public boolean equals(Object o) {
        // Two models with the same type but different DisplayName values are equal.
        return o != null && (type == ((VSXCircuitTypeViewModel)o).type);
    }
}
