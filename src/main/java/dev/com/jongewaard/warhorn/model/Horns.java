/*
 * Holds one horn entry per instance and builds the app's fixed catalogue of those entries. Each
 * entry has two title strings, a description, an image URL, an audio URL, a genre label and two
 * Boolean flags. The static factory resolves every text through the supplied Context, pairs it
 * with hard-coded remote image and audio locations, and returns the entries in a new Vector in
 * insertion order. Every entry the factory builds uses one of the genre constants declared here,
 * and G_ARRAY gathers those constants in a fixed order. Two color fields start at -1 and nothing
 * here assigns them beyond that default; isColorSet reports whether both have since been changed.
 */
package dev.com.jongewaard.warhorn.model;

import android.content.Context;

import dev.com.jongewaard.warhorn.R;

import java.util.Vector;

/**
 * All fields are public and mutable, with no getters or validation. The constructor stores
 * references exactly as given, so null titles, URLs, genre or flags are accepted and only cause
 * trouble where some caller reads them.
 */
public class Horns 
{
    /**
     * Main heading text. In factory-built entries it comes from a resource whose name ends in
     * _Title, except the last three entries, which use a bare resource name.
     */
    public String titulo;
    /**
     * Secondary title, resolved from the matching *_dos resource for each factory entry.
     */
    public String titulo_dos;
    /**
     * Longer text, taken from each entry's *_showMessage resource.
     */
    public String descripcion;
    /**
     * Remote image location kept as a plain string; nothing in this class downloads, parses or
     * validates it.
     */
    public String urlImagen;
    /**
     * Remote audio location, also stored only as a string; nothing in this class fetches or plays
     * it.
     */
    public String urlAudio;
    /**
     * Catch-all label. It sits first in G_ARRAY, but no entry built by ejemploLibros carries it as
     * its genre, so an equality match on it finds nothing in the factory list.
     */
    public static final String G_TODOS = "Todos los géneros";
    /**
     * Genre of 5 factory entries, at indices 1, 2, 3, 23 and 28.
     */
    public static final String G_BATALLA_CINCO_EJERCITOS = "Batalla de los cinco ejércitos";
    /**
     * Genre of 34 entries, the largest group. Every entry the factory builds with this genre gets
     * reales true and fantasia false.
     */
    public static final String G_S_TRADICIONALES =  "Cuernos Tradicionales";
    /**
     * Genre of 12 factory entries; these all get reales false and fantasia true.
     */
    public static final String G_GAMES = "Cuernos Games";
    /**
     * Genre of 14 factory entries; these also get reales false and fantasia true.
     */
    public static final String G_PELICULAS = "Cuernos de películas";

    /**
     * Order is G_TODOS at index 0, followed by the four concrete genres at indices 1 to 4.
     * Anything that maps a position to a genre through this array depends on that order, so a new
     * constant inserted anywhere but the end shifts every later index.
     */
    public static final String[] G_ARRAY = new String[]{
            G_TODOS, G_BATALLA_CINCO_EJERCITOS, G_S_TRADICIONALES, G_GAMES, G_PELICULAS
    };

    /**
     * Compared against the G_ constants. Because the factory passes the constant objects
     * themselves, equals and reference comparison give the same answer for its entries, but the
     * constructor accepts any string.
     */
    public String genero;
    /**
     * Boxed Boolean rather than boolean, so the constructor can store null, and unboxing a null
     * throws NullPointerException. In the factory data it is true for exactly the
     * G_S_TRADICIONALES entries.
     */
    public Boolean reales;
    /**
     * Opposite of reales in all 65 factory entries: false for traditional entries and true for
     * every other genre. For built-in data the two flags are therefore never equal.
     */
    public Boolean fantasia;
    private Context mContext;
    /**
     * -1 means not yet set. A real color value that equals -1 cannot be told apart from unset, so
     * isColorSet would report false for it.
     */
    public int colorVibrante = -1;
    /**
     * Same -1 default as colorVibrante; isColorSet needs both fields to have moved off it.
     */
    public int colorApagado = -1;

    /**
     * Assigns the eight arguments to their fields one to one, with no copies or checks. The color
     * fields keep their -1 defaults, so a freshly built entry always answers false from
     * isColorSet.
     */
    public Horns(String titulo, String titulo_dos, String descripcion, String urlImagen, String urlAudio, String genero, Boolean reales, Boolean fantasia)
    {
        this.titulo = titulo;
        this.titulo_dos = titulo_dos;
        this.descripcion = descripcion;
        this.urlImagen = urlImagen;
        this.urlAudio = urlAudio;
        // Stored verbatim. A string that is not one of the G_ constants leaves the entry outside
        // every named genre group, even if the text looks the same apart from case or spacing.
        this.genero = genero;
        this.reales = reales;
        this.fantasia = fantasia;

    }
    /**
     * Builds a fresh Vector on every call. Callers can modify their copy without affecting others,
     * but each call repeats 195 resource lookups (three per entry) and 65 allocations. Text is
     * resolved in the Context's current configuration at call time, so entries built before a
     * language change keep the old strings. A null context throws NullPointerException at the
     * first getString, before any entry is added.
     */
    public static Vector<Horns> ejemploLibros(Context context){

        // Insertion order is the order callers see. Index 0 is the A entry and index 64 is the BO
        // entry, and appending at the end is the only change that leaves existing indices where
        // they are.
        Vector<Horns> libros = new Vector<Horns>();
        // Autoboxing turns both literals into the shared Boolean.TRUE and Boolean.FALSE instances,
        // so every entry's flags point at one of those two objects.
        Boolean esTrue=true, esFalse = false;

        // Index 0. Each entry takes its arguments in constructor order: three resource strings
        // (title, second title, description), then the image URL, the audio URL, the genre
        // constant and the two flags.
        libros.add(new Horns(context.getString(R.string.A_Vikingo_Title),context.getString(R.string.A_Vikingo_Title_dos), context.getString(R.string.A_Vikingo_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_vikingo_0.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Fvikingo.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_S_TRADICIONALES,esTrue,esFalse));

        // Index 1 starts the first battle-genre run, which continues through index 3. Entries of
        // every non-traditional genre use the flag pair false, true.
        libros.add(new Horns(context.getString(R.string.B_Azog_Title),context.getString(R.string.B_Azog_Title_dos), context.getString(R.string.B_Azog_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_azorg_orc_1.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Fmoriaorcos.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_BATALLA_CINCO_EJERCITOS,esFalse,esTrue));

        libros.add(new Horns(context.getString(R.string.C_Elfos_del_Bosque_Negro_Title),context.getString(R.string.C_Elfos_del_Bosque_Negro_Title_dos), context.getString(R.string.C_Elfos_del_Bosque_Negro_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_elfos_del_bosque_negro_2.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Felfosbosquenegro.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_BATALLA_CINCO_EJERCITOS,esFalse,esTrue));

        libros.add(new Horns(context.getString(R.string.D_Enanos_de_Erebor_Title), context.getString(R.string.D_Enanos_de_Erebor_Title_dos), context.getString(R.string.D_Enanos_de_Erebor_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_enanos_erebor_3.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Fenanoserebor.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_BATALLA_CINCO_EJERCITOS,esFalse,esTrue));

        // Index 4 is the first G_PELICULAS entry. Movie, game and battle entries share the same
        // flag pair, so the flags alone cannot tell those three genres apart; only genero can.
        libros.add(new Horns(context.getString(R.string.E_Helm_Hammerhand_Title), context.getString(R.string.E_Helm_Hammerhand_Title_dos), context.getString(R.string.E_Helm_Hammerhand_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_helm_hammerhand_4.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Fhelmhammerhand.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_PELICULAS,esFalse,esTrue));

        // Index 5 is the first G_GAMES entry. The next game entries follow at indices 10 to 12 and
        // 14 to 15.
        libros.add(new Horns(context.getString(R.string.F_Torygg_Title), context.getString(R.string.F_Torygg_Title_dos), context.getString(R.string.F_Torygg_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_torygg_5.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Ftoryyg.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_GAMES,esFalse,esTrue));

        // Index 6 is traditional again, so the flags flip to true, false. Keep that pairing when
        // adding entries of this genre, because the flags and the genre string are set
        // independently and nothing ties them together.
        libros.add(new Horns(context.getString(R.string.G_Kudu_Title), context.getString(R.string.G_Kudu_Title_dos), context.getString(R.string.G_Kudu_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_kudu_6.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Fkudu.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_S_TRADICIONALES,esTrue,esFalse));

        libros.add(new Horns(context.getString(R.string.H_Carnyx_Title), context.getString(R.string.H_Carnyx_Title_dos), context.getString(R.string.H_Carnyx_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_carnyx_7.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Fcarnyx.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_S_TRADICIONALES,esTrue,esFalse));

        // Indices 8 and 9 are movie entries. Indices 10 to 12 that follow are games.
        libros.add(new Horns(context.getString(R.string.I_Rohan_Title), context.getString(R.string.I_Rohan_Title_dos), context.getString(R.string.I_Rohan_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_rohan_8.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Frohan.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_PELICULAS,esFalse,esTrue));

        libros.add(new Horns(context.getString(R.string.J_Mordor_Title), context.getString(R.string.J_Mordor_Title_dos), context.getString(R.string.J_Mordor_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_mordor_orc_9.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Fmordor.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_PELICULAS,esFalse,esTrue));

        libros.add(new Horns(context.getString(R.string.K_Uriah_Title), context.getString(R.string.K_Uriah_Title_dos), context.getString(R.string.K_Uriah_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_uriah_10.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Furiah.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_GAMES,esFalse,esTrue));

        libros.add(new Horns(context.getString(R.string.L_Yaungol_Title), context.getString(R.string.L_Yaungol_Title_dos), context.getString(R.string.L_Yaungol_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_yaungol_11.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Fyanguol.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_GAMES,esFalse,esTrue));

        libros.add(new Horns(context.getString(R.string.M_Cuerno_De_Dragon_Title), context.getString(R.string.M_Cuerno_De_Dragon_Title_dos), context.getString(R.string.M_Cuerno_De_Dragon_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_cuerno_de_dragon_12.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Fdragon.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_GAMES,esFalse,esTrue));

        // Index 13, a movie entry between two game runs. Indices 14 and 15 go back to G_GAMES.
        libros.add(new Horns(context.getString(R.string.N_Vorondil_Title), context.getString(R.string.N_Vorondil_Title_dos), context.getString(R.string.N_Vorondil_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_vorondil_13.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Fgondor.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_PELICULAS,esFalse,esTrue));

        libros.add(new Horns(context.getString(R.string.O_De_Los_Patriarcas_Title), context.getString(R.string.O_De_Los_Patriarcas_Title_dos), context.getString(R.string.O_De_Los_Patriarcas_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_de_los_patriarcas_14.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Fpatriarcas.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_GAMES,esFalse,esTrue));

        libros.add(new Horns(context.getString(R.string.P_Hel_Ra_Citadel_Title), context.getString(R.string.P_Hel_Ra_Citadel_Title_dos), context.getString(R.string.P_Hel_Ra_Citadel_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_hel_ra_citadel_15.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Fhelracitadel.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_GAMES,esFalse,esTrue));

        // Index 16 starts an unbroken movie run that lasts through index 22.
        libros.add(new Horns(context.getString(R.string.Q_Joramun_Title), context.getString(R.string.Q_Joramun_Title_dos), context.getString(R.string.Q_Joramun_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_joramun_16.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Fjoramun.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_PELICULAS,esFalse,esTrue));

        libros.add(new Horns(context.getString(R.string.R_Kashyyyk_Title), context.getString(R.string.R_Kashyyyk_Title_dos), context.getString(R.string.R_Kashyyyk_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_kashyyyk_17.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Fkashyyyk.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_PELICULAS,esFalse,esTrue));

        libros.add(new Horns(context.getString(R.string.S_Uruk_hai_Title), context.getString(R.string.S_Uruk_hai_Title_dos), context.getString(R.string.S_Uruk_hai_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_uruk_hai_18.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Fisengard.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_PELICULAS,esFalse,esTrue));

        libros.add(new Horns(context.getString(R.string.T_Lothlorien_Title), context.getString(R.string.T_Lothlorien_Title_dos), context.getString(R.string.T_Lothlorien_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_elf_lothlorien_19.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Florien.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_PELICULAS,esFalse,esTrue));

        libros.add(new Horns(context.getString(R.string.U_Ruhn_Title), context.getString(R.string.U_Ruhn_Title_dos), context.getString(R.string.U_Ruhn_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_ruhn_20.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Fruhn.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_PELICULAS,esFalse,esTrue));

        libros.add(new Horns(context.getString(R.string.V_Rivendell_Title), context.getString(R.string.V_Rivendell_Title_dos), context.getString(R.string.V_Rivendell_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_rivendell_21.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Frivendel.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_PELICULAS,esFalse,esTrue));

        libros.add(new Horns(context.getString(R.string.W_Isengard_Title), context.getString(R.string.W_Isengard_Title_dos), context.getString(R.string.W_Isengard_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_isengard_22.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Fisengard.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_PELICULAS,esFalse,esTrue));

        // Index 23, the fourth battle entry. Only one more battle entry follows, at index 28.
        libros.add(new Horns(context.getString(R.string.X_Gundabad_Title), context.getString(R.string.X_Gundabad_Title_dos), context.getString(R.string.X_Gundabad_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_gundabad_23.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Fgundabad.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_BATALLA_CINCO_EJERCITOS,esFalse,esTrue));

        // Index 24 closes the block whose resource names use a single letter prefix (A to Y, with
        // no Z). The next block starts at index 25.
        libros.add(new Horns(context.getString(R.string.Y_Ent_Title), context.getString(R.string.Y_Ent_Title_dos), context.getString(R.string.Y_Ent_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_ent_24.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Fbarbol.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_PELICULAS,esFalse,esTrue));

        // Index 25 starts the block whose resource names run AA to AY. 22 of its 25 entries are
        // traditional; the exceptions are at indices 28, 29 and 37.
        libros.add(new Horns(context.getString(R.string.AA_Birch_Title), context.getString(R.string.AA_Birch_Title_dos), context.getString(R.string.AA_Birch_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_brich_26.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Fbirch.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_S_TRADICIONALES,esTrue,esFalse));

        libros.add(new Horns(context.getString(R.string.AB_Trompa_Title), context.getString(R.string.AB_Trompa_Title_dos), context.getString(R.string.AB_Trompa_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_trompa_alpes_25.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Falphorn.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_S_TRADICIONALES,esTrue,esFalse));

        libros.add(new Horns(context.getString(R.string.AC_Bucium_Title), context.getString(R.string.AC_Bucium_Title_dos), context.getString(R.string.AC_Bucium_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_bucium_27.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Fbucium.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_S_TRADICIONALES,esTrue,esFalse));

        // Index 28 is the last battle entry, which brings that genre to 5 entries in total.
        libros.add(new Horns(context.getString(R.string.AD_Dale_Title), context.getString(R.string.AD_Dale_Title_dos), context.getString(R.string.AD_Dale_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_dale_28.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Fdale.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_BATALLA_CINCO_EJERCITOS,esFalse,esTrue));

        // Index 29 is the only game entry in the AA to AY block.
        libros.add(new Horns(context.getString(R.string.AE_Titan_Title), context.getString(R.string.AE_Titan_Title_dos), context.getString(R.string.AE_Titan_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_titan_29.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Ftitan.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_GAMES,esFalse,esTrue));

        libros.add(new Horns(context.getString(R.string.AF_Conch_Title), context.getString(R.string.AF_Conch_Title_dos), context.getString(R.string.AF_Conch_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_conch_30.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Fconch.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_S_TRADICIONALES,esTrue,esFalse));

        libros.add(new Horns(context.getString(R.string.AG_Erke_Title), context.getString(R.string.AG_Erke_Title_dos), context.getString(R.string.AG_Erke_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_erke_31.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Ferke.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_S_TRADICIONALES,esTrue,esFalse));

        libros.add(new Horns(context.getString(R.string.AH_Horagai_Title), context.getString(R.string.AH_Horagai_Title_dos), context.getString(R.string.AH_Horagai_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_horagai_32.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Fconch_horagai.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_S_TRADICIONALES,esTrue,esFalse));

        libros.add(new Horns(context.getString(R.string.AI_Nagak_Title), context.getString(R.string.AI_Nagak_Title_dos), context.getString(R.string.AI_Nagak_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_nagak_33.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Fconch_nagak.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_S_TRADICIONALES,esTrue,esFalse));

        libros.add(new Horns(context.getString(R.string.AJ_Steerhorn_Title), context.getString(R.string.AJ_Steerhorn_Title_dos), context.getString(R.string.AJ_Steerhorn_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_stierhorn_34.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Fsteerhorn.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_S_TRADICIONALES,esTrue,esFalse));

        libros.add(new Horns(context.getString(R.string.AK_Swedish_Cowhorn_Title), context.getString(R.string.AK_Swedish_Cowhorn_Title_dos), context.getString(R.string.AK_Swedish_Cowhorn_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_swedish_35.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Fswedish_cowhorn.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_S_TRADICIONALES,esTrue,esFalse));

        libros.add(new Horns(context.getString(R.string.AL_Didgeridoo_Title), context.getString(R.string.AL_Didgeridoo_Title_dos), context.getString(R.string.AL_Didgeridoo_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_didgeridoo_36.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Fdidgeridoo.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_S_TRADICIONALES,esTrue,esFalse));

        // Index 37 is the only movie entry in the AA to AY block. The surrounding indices 30 to 36
        // and 38 to 49 are all traditional.
        libros.add(new Horns(context.getString(R.string.AM_Bahubali_Title), context.getString(R.string.AM_Bahubali_Title_dos), context.getString(R.string.AM_Bahubali_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_bahubali_37.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Fbahubali.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_PELICULAS,esFalse,esTrue));

        // Index 38 resumes the traditional run, which continues unbroken to index 49.
        libros.add(new Horns(context.getString(R.string.AN_Dord_Title), context.getString(R.string.AN_Dord_Title_dos), context.getString(R.string.AN_Dord_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_dord_38.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Fdord.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_S_TRADICIONALES,esTrue,esFalse));

        libros.add(new Horns(context.getString(R.string.AO_Midwinter_Title), context.getString(R.string.AO_Midwinter_Title_dos), context.getString(R.string.AO_Midwinter_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_midwinter_26.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Fmidwinterhoorn.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_S_TRADICIONALES,esTrue,esFalse));

        libros.add(new Horns(context.getString(R.string.AP_Bugle_Title), context.getString(R.string.AP_Bugle_Title_dos), context.getString(R.string.AP_Bugle_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_Bugle_39.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Fbugle.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_S_TRADICIONALES,esTrue,esFalse));

        libros.add(new Horns(context.getString(R.string.AQ_Karnal_Title), context.getString(R.string.AQ_Karnal_Title_dos), context.getString(R.string.AQ_Karnal_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_karnal_40.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Fkarnal.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_S_TRADICIONALES,esTrue,esFalse));

        libros.add(new Horns(context.getString(R.string.AR_Lur_Title), context.getString(R.string.AR_Lur_Title_dos), context.getString(R.string.AR_Lur_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_lur_41.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Flur.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_S_TRADICIONALES,esTrue,esFalse));

        libros.add(new Horns(context.getString(R.string.AS_Nyele_Title), context.getString(R.string.AS_Nyele_Title_dos), context.getString(R.string.AS_Nyele_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_Nyele_42.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Fnyele.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_S_TRADICIONALES,esTrue,esFalse));

        libros.add(new Horns(context.getString(R.string.AT_Olifant_Title), context.getString(R.string.AT_Olifant_Title_dos), context.getString(R.string.AT_Olifant_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_Olifant_43.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Folifant.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_S_TRADICIONALES,esTrue,esFalse));

        libros.add(new Horns(context.getString(R.string.AU_Post_horn_Title), context.getString(R.string.AU_Post_horn_Title_dos), context.getString(R.string.AU_Post_horn_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_PostHorn_44.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Fpost_horngallop.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_S_TRADICIONALES,esTrue,esFalse));

        libros.add(new Horns(context.getString(R.string.AV_Ramsinga_Title), context.getString(R.string.AV_Ramsinga_Title_dos), context.getString(R.string.AV_Ramsinga_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_Ramsinga_45.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Framsinga.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_S_TRADICIONALES,esTrue,esFalse));

        libros.add(new Horns(context.getString(R.string.AW_Roman_tuba_Title), context.getString(R.string.AW_Roman_tuba_Title_dos), context.getString(R.string.AW_Roman_tuba_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_RomanTuba_46.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Froman_tuba.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_S_TRADICIONALES,esTrue,esFalse));

        libros.add(new Horns(context.getString(R.string.AX_Salpinx_Title), context.getString(R.string.AX_Salpinx_Title_dos), context.getString(R.string.AX_Salpinx_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_Salpinx_47.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Fsalpinx.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_S_TRADICIONALES,esTrue,esFalse));

        // Index 49 closes the AA to AY block. Its 25 entries match the 25 in the single-letter
        // block.
        libros.add(new Horns(context.getString(R.string.AY_Shofar_Title), context.getString(R.string.AY_Shofar_Title_dos), context.getString(R.string.AY_Shofar_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_Shofar_48.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Fshofar.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_S_TRADICIONALES,esTrue,esFalse));

        // Index 50 starts the last block, BA to BO, with 15 entries. Indices 50 to 55 are
        // traditional.
        libros.add(new Horns(context.getString(R.string.BA_Sringa_Title), context.getString(R.string.BA_Sringa_Title_dos), context.getString(R.string.BA_Sringa_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_Sringa_49.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Fsiringa.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_S_TRADICIONALES,esTrue,esFalse));

        libros.add(new Horns(context.getString(R.string.BB_Tibetan_Title), context.getString(R.string.BB_Tibetan_Title_dos), context.getString(R.string.BB_Tibetan_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_Tibetan_50.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Ftibetan.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_S_TRADICIONALES,esTrue,esFalse));

        libros.add(new Horns(context.getString(R.string.BC_Tochacatl_Title), context.getString(R.string.BC_Tochacatl_Title_dos), context.getString(R.string.BC_Tochacatl_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_Tochacatl_51.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Ftochacatl.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_S_TRADICIONALES,esTrue,esFalse));

        libros.add(new Horns(context.getString(R.string.BD_Trembita_Title), context.getString(R.string.BD_Trembita_Title_dos), context.getString(R.string.BD_Trembita_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_Trembita_52.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Ftrembita.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_S_TRADICIONALES,esTrue,esFalse));

        libros.add(new Horns(context.getString(R.string.BE_Waqra_Phuku_Title), context.getString(R.string.BE_Waqra_Phuku_Title_dos), context.getString(R.string.BE_Waqra_Phuku_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_Waqra_Phuku_53.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Fwaqra_puku.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_S_TRADICIONALES,esTrue,esFalse));

        libros.add(new Horns(context.getString(R.string.BF_Wazza_Title), context.getString(R.string.BF_Wazza_Title_dos), context.getString(R.string.BF_Wazza_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_Wazza_54.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Fwassa_algaita.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_S_TRADICIONALES,esTrue,esFalse));

        // Index 56 is a game entry. Indices 58 to 60 and 62 are games too.
        libros.add(new Horns(context.getString(R.string.BG_Hypnos_Title), context.getString(R.string.BG_Hypnos_Title_dos), context.getString(R.string.BG_Hypnos_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_Hypnos_55.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Fhypnos.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_GAMES,esFalse,esTrue));

        // Index 57 is the last movie entry, which brings that genre to 14 in total.
        libros.add(new Horns(context.getString(R.string.BH_Dol_Guldur_Title), context.getString(R.string.BH_Dol_Guldur_Title_dos), context.getString(R.string.BH_Dol_Guldur_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_Dol_Guldur_56.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Fdol_guldur.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_PELICULAS,esFalse,esTrue));

        libros.add(new Horns(context.getString(R.string.BI_Dredge_Title), context.getString(R.string.BI_Dredge_Title_dos), context.getString(R.string.BI_Dredge_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_Dredge_57.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Fdredge_doublehorn.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_GAMES,esFalse,esTrue));

        libros.add(new Horns(context.getString(R.string.BJ_WarHorn_Title), context.getString(R.string.BJ_WarHorn_Title_dos), context.getString(R.string.BJ_WarHorn_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_WarHorn_58.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Fwarhorn.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_GAMES,esFalse,esTrue));

        libros.add(new Horns(context.getString(R.string.BK_Wood_Warhorn_Cowhorn_Title), context.getString(R.string.BK_Wood_Warhorn_Cowhorn_Title_dos), context.getString(R.string.BK_Wood_Warhorn_Cowhorn_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_Wood_Warhorn_59.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Fwood_warhorn.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_GAMES,esFalse,esTrue));

        // Index 61 goes back to traditional, between two game entries.
        libros.add(new Horns(context.getString(R.string.BL_Lituus_Title), context.getString(R.string.BL_Lituus_Title_dos), context.getString(R.string.BL_Lituus_description_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_lituus_100.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Flituus.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_S_TRADICIONALES,esTrue,esFalse));

        // Index 62. From here on, the title and description resource names drop the _Title and
        // _description parts, so new entries copied from these three lines will not match the
        // naming of the earlier ones.
        libros.add(new Horns(context.getString(R.string.BM_Cuerno_de_Serpiente), context.getString(R.string.BM_Cuerno_de_Serpiente_dos), context.getString(R.string.BM_Cuerno_de_Serpiente_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_snake_60.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Fsnake_horn.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_GAMES,esFalse,esTrue));

        // Index 63, traditional, with the flag pair true, false.
        libros.add(new Horns(context.getString(R.string.BN_Silbato_de_la_Muerte), context.getString(R.string.BN_Silbato_de_la_Muerte_dos), context.getString(R.string.BN_Silbato_de_la_Muerte_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_silbato_muerte_61.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Fsilbato_muerte.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_S_TRADICIONALES,esTrue,esFalse));

        // Index 64 is the final entry. Appending new entries after it keeps every existing index
        // and genre count unchanged.
        libros.add(new Horns(context.getString(R.string.BO_Kangling), context.getString(R.string.BO_Kangling_dos), context.getString(R.string.BO_Silbato_de_la_Muerte_showMessage),
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cuernos%2Fhorn_rkang_gling_62.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Sonidos%2Fhorn_rkang_gling_62.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", G_S_TRADICIONALES,esTrue,esFalse));

        // The caller owns the returned Vector; nothing here caches it. Its size is 65: 34
        // traditional, 14 movie, 12 game and 5 battle entries. An equality filter on genero
        // against G_PELICULAS would return 14 entries, and one against G_TODOS would return none.
        return libros;
    }

    /**
     * True only when both colors differ from -1. For example, with colorVibrante set to some color
     * and colorApagado still at -1, the && makes the result false. It reads the fields directly
     * and never sets them.
     */
    public boolean isColorSet() {
        return colorVibrante != -1 && colorApagado != -1;
    }
}
