/*
 * skuList must be set before queryProducts, which sends it as ITEM_ID_LIST.
 */
package app.query;

import java.util.ArrayList;

/** The product ids whose details are asked for. */
public final class ProductQuery {
    public ArrayList<String> skuList;

    public ProductQuery(int _ign) {
    }
}
